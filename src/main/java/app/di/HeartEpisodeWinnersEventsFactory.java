/*
 * Dagger factory that yields the Flowable of HeartEpisodeWinners: on every get() it pulls a
 * LogEventConsumers and the shared PublishProcessor of GameMessage values from its providers. It
 * passes them to IncomingGameEvents.heartEpisodeWinnersEvents through provideEventConsumer. Only
 * the providers are kept, so the stream is requested again on each call and nothing is cached in
 * this class.
 */
package app.di;

import com.daldevo.model.GameMessage;
import com.daldevo.model.heart.HeartEpisodeWinners;
import com.daldevo.observability.LogEventConsumers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.reactivex.processors.PublishProcessor;

/** Provides the HeartEpisodeWinners events taken from the game messages. */
public final class HeartEpisodeWinnersEventsFactory
    implements Factory<io.reactivex.Flowable<HeartEpisodeWinners>> {

  /**
   * Resolved inside get(), not in the constructor, so building this factory never triggers
   * creation of the logging consumers.
   */
  private final Provider<LogEventConsumers> logEventConsumersProvider;

  private final Provider<PublishProcessor<GameMessage<?>>> sourceProvider;

  public HeartEpisodeWinnersEventsFactory(
      Provider<LogEventConsumers> logEventConsumersProvider,
      Provider<PublishProcessor<GameMessage<?>>> sourceProvider) {
    this.logEventConsumersProvider = logEventConsumersProvider;
    this.sourceProvider = sourceProvider;
  }

  /**
   * Equivalent to calling the constructor with the same two providers; it adds no checks.
   */
  public static HeartEpisodeWinnersEventsFactory create(
      Provider<LogEventConsumers> logEventConsumersProvider,
      Provider<PublishProcessor<GameMessage<?>>> sourceProvider) {
    return new HeartEpisodeWinnersEventsFactory(logEventConsumersProvider, sourceProvider);
  }

  /**
   * Returns the HeartEpisodeWinners
   * stream that IncomingGameEvents derives from the relay; a null result throws
   * NullPointerException.
   */
  public static io.reactivex.Flowable<HeartEpisodeWinners> provideEventConsumer(
      LogEventConsumers logEventConsumers, PublishProcessor<GameMessage<?>> source) {
    return Preconditions.checkNotNull(
        IncomingGameEvents.heartEpisodeWinnersEvents(
            logEventConsumers, source),
        "Cannot return null " + "from a non-@Nullable @Provides method");
  }

  @Override
  public io.reactivex.Flowable<HeartEpisodeWinners> get() {
    return provideEventConsumer(logEventConsumersProvider.get(), sourceProvider.get());
  }
}
