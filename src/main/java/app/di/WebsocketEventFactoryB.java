package app.di;

import com.daldevo.model.Placeholder3;
import com.daldevo.model.websocket.CheckpointResponseAck;
import com.daldevo.observability.LogEventConsumers;

import javax.inject.Provider;
import za.Factory;
import za.Preconditions;

/**
 * Every get() asks both providers again and builds a new CheckpointResponseAck stream; nothing is
 * kept in this factory between calls.
 */
public final class WebsocketEventFactoryB implements Factory<db.f_2<CheckpointResponseAck>> {
  private final Provider<LogEventConsumers> consumersProvider;

  private final Provider<cc.c<Placeholder3<?>>> sourceProvider;

  public WebsocketEventFactoryB(Provider<LogEventConsumers> consumersProvider,
      Provider<cc.c<Placeholder3<?>>> sourceProvider) {
    this.consumersProvider = consumersProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public db.f_2<CheckpointResponseAck> get() {
    return provideWebsocketEventB(consumersProvider.get(), sourceProvider.get());
  }

  public static WebsocketEventFactoryB create(Provider<LogEventConsumers> consumersProvider,
      Provider<cc.c<Placeholder3<?>>> sourceProvider) {
    return new WebsocketEventFactoryB(consumersProvider, sourceProvider);
  }

  public static db.f_2<CheckpointResponseAck> provideWebsocketEventB(LogEventConsumers consumers,
      cc.c<Placeholder3<?>> source) {
    // The cast via cc.c<?> is unchecked and only satisfies the generic signature; the source
    // object is passed on unchanged.
    db.f_2<CheckpointResponseAck> observable = IncomingGameEvents.checkpointResponseAckEvents(consumers, (cc.c<Placeholder3<? extends Object>>) (cc.c<?>) source);
    // A null stream fails here, not at its point of use.
    return Preconditions.checkNotNull(observable, "Cannot return null from a non-@Nullable @Provides method");
  }
}
