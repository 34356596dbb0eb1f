/*
 * Dagger factory that yields the Flowable of EpisodeBroadcastStats, built by
 * IncomingGameEvents.episodeBroadcastStatsEvents from the shared PublishProcessor of GameMessage
 * values alone; unlike the other event factories here, it passes no LogEventConsumers.
 */
package app.di;

import com.daldevo.model.EpisodeBroadcastStats;
import com.daldevo.model.GameMessage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.reactivex.processors.PublishProcessor;

/** Provides the EpisodeBroadcastStats events taken from the game messages. */
public final class EpisodeBroadcastStatsEventsFactory implements Factory<io.reactivex.Flowable<EpisodeBroadcastStats>> {

  /**
   * The sole dependency; its provider is asked again on each get(), and the processor it returns
   * goes straight to the stream builder without any wrapping.
   */
  private final Provider<PublishProcessor<GameMessage<?>>> sourceProvider;

  public EpisodeBroadcastStatsEventsFactory(Provider<PublishProcessor<GameMessage<?>>> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static EpisodeBroadcastStatsEventsFactory create(
      Provider<PublishProcessor<GameMessage<?>>> sourceProvider) {
    return new EpisodeBroadcastStatsEventsFactory(sourceProvider);
  }

  /**
   * A null result from IncomingGameEvents throws NullPointerException with the message below.
   */
  public static io.reactivex.Flowable<EpisodeBroadcastStats> provideEventConsumer(
      PublishProcessor<GameMessage<?>> source) {
    return Preconditions.checkNotNull(
        IncomingGameEvents.episodeBroadcastStatsEvents(source),
        "Cannot return null " + "from a non-@Nullable @Provides method");
  }

  @Override
  public io.reactivex.Flowable<EpisodeBroadcastStats> get() {
    // No caching: two get() calls mean two calls to episodeBroadcastStatsEvents.
    return provideEventConsumer(sourceProvider.get());
  }
}
