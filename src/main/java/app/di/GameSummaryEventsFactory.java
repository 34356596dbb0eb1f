/*
 * Dagger factory that wires the GameSummary stream: on each get() it pulls the LogEventConsumers
 * and the IncomingEvent processor from their providers and calls the static gameSummaryEvents,
 * which returns IncomingGameEvents.gameSummaryEvents after a null check.
 */
package app.di;

import com.daldevo.model.GameSummary;
import com.daldevo.model.IncomingEvent;
import com.daldevo.observability.LogEventConsumers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the io.reactivex.Flowable of GameSummary from IncomingGameEvents.gameSummaryEvents over the shared
 * consumers and events.
 */
public final class GameSummaryEventsFactory implements Factory<io.reactivex.Flowable<GameSummary>> {
  private final Provider<LogEventConsumers> consumersProvider;

  /**
   * Has the same IncomingEvent<?> processor type that GameStatusEventsFactory takes and is passed
   * on with no cast, so both factories can read from one shared processor binding.
   */
  private final Provider<io.reactivex.processors.PublishProcessor<IncomingEvent<?>>> eventsProvider;

  public GameSummaryEventsFactory(
      Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<IncomingEvent<?>>> eventsProvider) {
    this.consumersProvider = consumersProvider;
    this.eventsProvider = eventsProvider;
  }

  @Override
  public io.reactivex.Flowable<GameSummary> get() {
    return gameSummaryEvents(consumersProvider.get(), eventsProvider.get());
  }

  public static GameSummaryEventsFactory create(
      Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<IncomingEvent<?>>> eventsProvider) {
    return new GameSummaryEventsFactory(consumersProvider, eventsProvider);
  }

  public static io.reactivex.Flowable<GameSummary> gameSummaryEvents(LogEventConsumers consumers, io.reactivex.processors.PublishProcessor<IncomingEvent<?>> events) {
    // Throws NullPointerException with this message when gameSummaryEvents returns null; otherwise
    // the Flowable goes to the caller unchanged.
    return Preconditions.checkNotNull(IncomingGameEvents.gameSummaryEvents(consumers, events), "Cannot return null from a non-@Nullable @Provides method");
  }
}
