package app.di;

import com.daldevo.model.JokeSession;
import com.daldevo.model.IncomingEvent;
import com.daldevo.observability.LogEventConsumers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the db.f_2 of JokeSession from IncomingGameEvents.jokeSessionEvents.
 */
public final class MetricStreamFactory implements Factory<db.f_2<JokeSession>> {
  private final Provider<LogEventConsumers> consumersProvider;

  private final Provider<cc.c<IncomingEvent<?>>> eventsProvider;

  public MetricStreamFactory(
      Provider<LogEventConsumers> consumersProvider,
      Provider<cc.c<IncomingEvent<?>>> eventsProvider) {
    this.consumersProvider = consumersProvider;
    this.eventsProvider = eventsProvider;
  }

  @Override
  public db.f_2<JokeSession> get() {
    // Nothing is cached, so two calls give two separately built values from whatever the providers
    // return at that moment.
    return provideMetricStream(consumersProvider.get(), eventsProvider.get());
  }

  public static MetricStreamFactory create(
      Provider<LogEventConsumers> consumersProvider,
      Provider<cc.c<IncomingEvent<?>>> eventsProvider) {
    return new MetricStreamFactory(consumersProvider, eventsProvider);
  }

  /**
   * Static so callers that already hold the inputs can skip the factory. A null result still
   * throws NullPointerException.
   */
  public static db.f_2<JokeSession> provideMetricStream(LogEventConsumers consumers, cc.c<IncomingEvent<?>> events) {
    return Preconditions.checkNotNull(IncomingGameEvents.jokeSessionEvents(consumers, events), "Cannot return null from a non-@Nullable @Provides method");
  }
}
