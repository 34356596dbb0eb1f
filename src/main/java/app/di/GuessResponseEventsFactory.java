/*
 * Dagger factory that yields the Flowable of GuessResponse: on every call, get() resolves a
 * LogEventConsumers and the PublishProcessor of GameMessage values from its providers. It hands
 * them, in that order, to IncomingGameEvents.guessResponseEvents via provideEventConsumer. No
 * stream is stored, so each call asks guessResponseEvents for a result again.
 */
package app.di;

import com.daldevo.model.GameMessage;
import com.daldevo.model.GuessResponse;
import com.daldevo.observability.LogEventConsumers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.reactivex.processors.PublishProcessor;

/** Provides the GuessResponse events taken from the game messages. */
public final class GuessResponseEventsFactory implements Factory<io.reactivex.Flowable<GuessResponse>> {

  private final Provider<LogEventConsumers> logEventConsumersProvider;

  /**
   * Supplies the relay of incoming GameMessage values; if the binding returns the same processor
   * each time, every GuessResponse stream built here reads from that one source.
   */
  private final Provider<PublishProcessor<GameMessage<?>>> sourceProvider;

  public GuessResponseEventsFactory(
      Provider<LogEventConsumers> logEventConsumersProvider,
      Provider<PublishProcessor<GameMessage<?>>> sourceProvider) {
    this.logEventConsumersProvider = logEventConsumersProvider;
    this.sourceProvider = sourceProvider;
  }

  public static GuessResponseEventsFactory create(
      Provider<LogEventConsumers> logEventConsumersProvider,
      Provider<PublishProcessor<GameMessage<?>>> sourceProvider) {
    return new GuessResponseEventsFactory(logEventConsumersProvider, sourceProvider);
  }

  /**
   * Returns the GuessResponse stream
   * that IncomingGameEvents derives from the relay; a null result throws NullPointerException.
   */
  public static io.reactivex.Flowable<GuessResponse> provideEventConsumer(
      LogEventConsumers logEventConsumers, PublishProcessor<GameMessage<?>> source) {
    return Preconditions.checkNotNull(
        IncomingGameEvents.guessResponseEvents(logEventConsumers, source),
        "Cannot return null " + "from a non-@Nullable @Provides method");
  }

  @Override
  public io.reactivex.Flowable<GuessResponse> get() {
    return provideEventConsumer(logEventConsumersProvider.get(), sourceProvider.get());
  }
}
