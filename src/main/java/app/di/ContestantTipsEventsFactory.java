/*
 * Dagger factory that yields the Flowable of ContestantTips: get() resolves a LogEventConsumers
 * and the PublishProcessor of GameMessage values from its providers and routes them through
 * provideEventConsumer to IncomingGameEvents.contestantTipsEvents. The class keeps no stream of
 * its own, so each get() builds the result again.
 */
package app.di;

import com.daldevo.model.ContestantTips;
import com.daldevo.model.GameMessage;
import com.daldevo.observability.LogEventConsumers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.reactivex.processors.PublishProcessor;

/** Provides the ContestantTips events taken from the game messages. */
public final class ContestantTipsEventsFactory implements Factory<io.reactivex.Flowable<ContestantTips>> {

  /**
   * Read on each get() rather than at construction, so the instance used is whatever this provider
   * returns at that moment: the same one if the binding is scoped, a new one if not.
   */
  private final Provider<LogEventConsumers> logEventConsumersProvider;

  private final Provider<PublishProcessor<GameMessage<?>>> sourceProvider;

  public ContestantTipsEventsFactory(
      Provider<LogEventConsumers> logEventConsumersProvider,
      Provider<PublishProcessor<GameMessage<?>>> sourceProvider) {
    this.logEventConsumersProvider = logEventConsumersProvider;
    this.sourceProvider = sourceProvider;
  }

  /**
   * Only forwards to the constructor and adds no checks.
   */
  public static ContestantTipsEventsFactory create(
      Provider<LogEventConsumers> logEventConsumersProvider,
      Provider<PublishProcessor<GameMessage<?>>> sourceProvider) {
    return new ContestantTipsEventsFactory(logEventConsumersProvider, sourceProvider);
  }

  /**
   * Returns the ContestantTips stream
   * built by IncomingGameEvents from the relay; a null result throws NullPointerException.
   */
  public static io.reactivex.Flowable<ContestantTips> provideEventConsumer(
      LogEventConsumers logEventConsumers, PublishProcessor<GameMessage<?>> source) {
    return Preconditions.checkNotNull(
        IncomingGameEvents.contestantTipsEvents(logEventConsumers, source),
        "Cannot return null " + "from a non-@Nullable @Provides method");
  }

  @Override
  public io.reactivex.Flowable<ContestantTips> get() {
    return provideEventConsumer(logEventConsumersProvider.get(), sourceProvider.get());
  }
}
