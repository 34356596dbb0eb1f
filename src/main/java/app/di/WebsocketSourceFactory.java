package app.di;

import com.daldevo.model.Placeholder3;
import com.daldevo.model.websocket.Chat;

import javax.inject.Provider;
import za.Factory;
import za.Preconditions;

/**
 * Unlike the other event factories here, this one takes no log consumers; chatMessages receives
 * only the source.
 */
public final class WebsocketSourceFactory implements Factory<db.f_2<Chat>> {
  private final Provider<cc.c<Placeholder3<?>>> sourceProvider;

  public WebsocketSourceFactory(Provider<cc.c<Placeholder3<?>>> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public db.f_2<Chat> get() {
    return provideWebsocket(sourceProvider.get());
  }

  public static WebsocketSourceFactory create(Provider<cc.c<Placeholder3<?>>> sourceProvider) {
    return new WebsocketSourceFactory(sourceProvider);
  }

  public static db.f_2<Chat> provideWebsocket(cc.c<Placeholder3<?>> source) {
    // The cast via cc.c<?> is unchecked and passes the same source object on.
    db.f_2<Chat> observable = IncomingGameEvents.chatMessages((cc.c<Placeholder3<? extends Object>>) (cc.c<?>) source);
    return Preconditions.checkNotNull(observable, "Cannot return null from a non-@Nullable @Provides method");
  }
}
