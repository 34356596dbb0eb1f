package app.di;

import com.daldevo.model.Placeholder3;
import com.daldevo.model.websocket.CheckpointSummary;
import com.daldevo.observability.LogEventConsumers;

import javax.inject.Provider;
import za.Factory;
import za.Preconditions;

/**
 * Each get() asks both providers again and builds a new CheckpointSummary stream; this factory
 * caches nothing between calls.
 */
public final class WebsocketEventFactoryC implements Factory<db.f_2<CheckpointSummary>> {
  private final Provider<LogEventConsumers> consumersProvider;

  private final Provider<cc.c<Placeholder3<?>>> sourceProvider;

  public WebsocketEventFactoryC(Provider<LogEventConsumers> consumersProvider,
      Provider<cc.c<Placeholder3<?>>> sourceProvider) {
    this.consumersProvider = consumersProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public db.f_2<CheckpointSummary> get() {
    return provideWebsocketEventC(consumersProvider.get(), sourceProvider.get());
  }

  public static WebsocketEventFactoryC create(Provider<LogEventConsumers> consumersProvider,
      Provider<cc.c<Placeholder3<?>>> sourceProvider) {
    return new WebsocketEventFactoryC(consumersProvider, sourceProvider);
  }

  public static db.f_2<CheckpointSummary> provideWebsocketEventC(LogEventConsumers consumers,
      cc.c<Placeholder3<?>> source) {
    // The unchecked cast via cc.c<?> only satisfies the generic signature; the source object
    // itself is passed on unchanged.
    db.f_2<CheckpointSummary> observable = IncomingGameEvents.checkpointSummaryEvents(consumers, (cc.c<Placeholder3<? extends Object>>) (cc.c<?>) source);
    // A null stream fails here, not at its point of use.
    return Preconditions.checkNotNull(observable, "Cannot return null from a non-@Nullable @Provides method");
  }
}
