package app.di;

import com.daldevo.model.Placeholder3;
import com.daldevo.model.websocket.Checkpoint;
import com.daldevo.observability.LogEventConsumers;

import javax.inject.Provider;
import za.Factory;
import za.Preconditions;

/**
 * Each get() fetches both providers again and builds a new Checkpoint stream; this factory keeps
 * no instance between calls.
 */
public final class WebsocketEventFactoryA implements Factory<db.f_2<Checkpoint>> {
  private final Provider<LogEventConsumers> consumersProvider;

  private final Provider<cc.c<Placeholder3<?>>> sourceProvider;

  public WebsocketEventFactoryA(Provider<LogEventConsumers> consumersProvider,
      Provider<cc.c<Placeholder3<?>>> sourceProvider) {
    this.consumersProvider = consumersProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public db.f_2<Checkpoint> get() {
    return provideWebsocketEventA(consumersProvider.get(), sourceProvider.get());
  }

  public static WebsocketEventFactoryA create(Provider<LogEventConsumers> consumersProvider,
      Provider<cc.c<Placeholder3<?>>> sourceProvider) {
    return new WebsocketEventFactoryA(consumersProvider, sourceProvider);
  }

  public static db.f_2<Checkpoint> provideWebsocketEventA(LogEventConsumers consumers,
      cc.c<Placeholder3<?>> source) {
    // The unchecked cast via cc.c<?> only satisfies the generic signature; the same source object
    // is passed on.
    db.f_2<Checkpoint> observable = IncomingGameEvents.checkpointEvents(consumers, (cc.c<Placeholder3<? extends Object>>) (cc.c<?>) source);
    // A null stream fails here, not at its point of use.
    return Preconditions.checkNotNull(observable, "Cannot return null from a non-@Nullable @Provides method");
  }
}
