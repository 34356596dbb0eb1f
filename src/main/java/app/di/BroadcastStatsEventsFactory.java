/*
 * Dagger factory for the Observable of BroadcastStats, which
 * IncomingGameEvents.broadcastStatsEvents builds from the shared GameEvent processor alone. Unlike
 * the BroadcastEnded and BroadcastFull factories, it takes no LogEventConsumers.
 */
package app.di;

import com.daldevo.model.BroadcastStats;
import com.daldevo.model.GameEvent;

import io.reactivex.processors.PublishProcessor;
import io.reactivex.Observable;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BroadcastStatsEventsFactory implements Factory<Observable<BroadcastStats>> {
  private final Provider<PublishProcessor<GameEvent<?>>> sourceProvider;

  public BroadcastStatsEventsFactory(Provider<PublishProcessor<GameEvent<?>>> sourceProvider) {  this.sourceProvider = sourceProvider; }

  public static BroadcastStatsEventsFactory create(Provider<PublishProcessor<GameEvent<?>>> sourceProvider) {
    return new BroadcastStatsEventsFactory(sourceProvider);
  }

  /**
   * The raw cast passes the same processor on without its type argument. checkNotNull turns a null
   * result into a NullPointerException instead of returning it.
   */
  public static Observable<BroadcastStats> broadcastStatsEvents(PublishProcessor<GameEvent<?>> source) {
    return Preconditions.checkNotNull(IncomingGameEvents.broadcastStatsEvents((PublishProcessor) source), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Observable<BroadcastStats> get() {
    return broadcastStatsEvents(sourceProvider.get());
  }
}
