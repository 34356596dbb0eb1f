/*
 * Dagger factory for the Observable of BroadcastFull: get() reads the LogEventConsumers and the
 * shared GameEvent processor from their providers and lets IncomingGameEvents.broadcastFullEvents
 * build the stream from them.
 */
package app.di;

import com.daldevo.model.GameEvent;
import com.daldevo.model.BroadcastFull;
import com.daldevo.observability.LogEventConsumers;

import io.reactivex.processors.PublishProcessor;
import io.reactivex.Observable;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BroadcastFullEventsFactory implements Factory<Observable<BroadcastFull>> {
  private final Provider<LogEventConsumers> consumersProvider;

  private final Provider<PublishProcessor<GameEvent<?>>> sourceProvider;

  public BroadcastFullEventsFactory(Provider<LogEventConsumers> consumersProvider, Provider<PublishProcessor<GameEvent<?>>> sourceProvider) {  this.consumersProvider = consumersProvider; this.sourceProvider = sourceProvider; }

  public static BroadcastFullEventsFactory create(Provider<LogEventConsumers> consumersProvider, Provider<PublishProcessor<GameEvent<?>>> sourceProvider) {
    return new BroadcastFullEventsFactory(consumersProvider, sourceProvider);
  }

  /**
   * Callable without a factory instance. The raw cast strips the type argument so the processor
   * fits broadcastFullEvents, and the object itself is unchanged. A null result becomes a
   * NullPointerException carrying the message below, so callers never see null.
   */
  public static Observable<BroadcastFull> broadcastFullEvents(LogEventConsumers consumers, PublishProcessor<GameEvent<?>> source) {
    return Preconditions.checkNotNull(IncomingGameEvents.broadcastFullEvents(consumers, (PublishProcessor) source), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Observable<BroadcastFull> get() {
    return broadcastFullEvents(consumersProvider.get(), sourceProvider.get());
  }
}
