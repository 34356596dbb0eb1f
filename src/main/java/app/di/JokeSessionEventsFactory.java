/*
 * Supplies a Flowable of JokeSession by passing a LogEventConsumers and a PublishProcessor of
 * IncomingEvent to IncomingGameEvents. get() pulls both from their providers on every call and
 * routes them through the static jokeSessionEvents method. Here the processor's declared type
 * already matches the call, so it is passed with no cast.
 */
package app.di;

import com.daldevo.model.JokeSession;
import com.daldevo.model.IncomingEvent;
import com.daldevo.observability.LogEventConsumers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the io.reactivex.Flowable of JokeSession from IncomingGameEvents.jokeSessionEvents.
 */
public final class JokeSessionEventsFactory implements Factory<io.reactivex.Flowable<JokeSession>> {
  private final Provider<LogEventConsumers> consumersProvider;

  /**
   * Its element type, IncomingEvent, differs from the GameEvent and Placeholder3 sources used by
   * the other event factories, so this binding needs its own processor provider.
   */
  private final Provider<io.reactivex.processors.PublishProcessor<IncomingEvent<?>>> eventsProvider;

  public JokeSessionEventsFactory(
      Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<IncomingEvent<?>>> eventsProvider) {
    this.consumersProvider = consumersProvider;
    this.eventsProvider = eventsProvider;
  }

  @Override
  public io.reactivex.Flowable<JokeSession> get() {
    return jokeSessionEvents(consumersProvider.get(), eventsProvider.get());
  }

  public static JokeSessionEventsFactory create(
      Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<IncomingEvent<?>>> eventsProvider) {
    return new JokeSessionEventsFactory(consumersProvider, eventsProvider);
  }

  /**
   * The events processor goes to IncomingGameEvents unchanged. A null result throws a
   * NullPointerException with the message, so injectors never receive null.
   */
  public static io.reactivex.Flowable<JokeSession> jokeSessionEvents(LogEventConsumers consumers, io.reactivex.processors.PublishProcessor<IncomingEvent<?>> events) {
    return Preconditions.checkNotNull(IncomingGameEvents.jokeSessionEvents(consumers, events), "Cannot return null from a non-@Nullable @Provides method");
  }
}
