/*
 * Dagger factory that wires the GameStatus stream: get() reads the LogEventConsumers and the
 * PublishProcessor of IncomingEvent from their providers and calls the static gameStatusEvents,
 * which returns IncomingGameEvents.gameStatusEvents after a null check.
 */
package app.di;

import com.daldevo.model.GameStatus;
import com.daldevo.model.IncomingEvent;
import com.daldevo.observability.LogEventConsumers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the io.reactivex.Flowable of GameStatus that IncomingGameEvents.gameStatusEvents builds from the
 * shared consumers and incoming events.
 */
public final class GameStatusEventsFactory implements Factory<io.reactivex.Flowable<GameStatus>> {
  private final Provider<LogEventConsumers> consumersProvider;

  /**
   * Unlike the Placeholder3 factories, this processor is typed on IncomingEvent<?> and goes to
   * IncomingGameEvents with no cast, because that method's parameter accepts this type as
   * declared.
   */
  private final Provider<io.reactivex.processors.PublishProcessor<IncomingEvent<?>>> eventsProvider;

  public GameStatusEventsFactory(
      Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<IncomingEvent<?>>> eventsProvider) {
    this.consumersProvider = consumersProvider;
    this.eventsProvider = eventsProvider;
  }

  @Override
  public io.reactivex.Flowable<GameStatus> get() {
    return gameStatusEvents(consumersProvider.get(), eventsProvider.get());
  }

  public static GameStatusEventsFactory create(
      Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<IncomingEvent<?>>> eventsProvider) {
    return new GameStatusEventsFactory(consumersProvider, eventsProvider);
  }

  public static io.reactivex.Flowable<GameStatus> gameStatusEvents(LogEventConsumers consumers, io.reactivex.processors.PublishProcessor<IncomingEvent<?>> events) {
    // A null Flowable becomes a NullPointerException with this message and is never injected.
    return Preconditions.checkNotNull(IncomingGameEvents.gameStatusEvents(consumers, events), "Cannot return null from a non-@Nullable @Provides method");
  }
}
