/*
 * Dagger factory that supplies the Observable of BroadcastEnded: get() pulls the LogEventConsumers
 * and the shared PublishProcessor of GameEvent from their providers and hands both to
 * IncomingGameEvents.broadcastEndedEvents.
 */
package app.di;

import com.daldevo.model.BroadcastEnded;
import com.daldevo.model.GameEvent;
import com.daldevo.observability.LogEventConsumers;

import io.reactivex.processors.PublishProcessor;
import io.reactivex.Observable;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BroadcastEndedEventsFactory implements Factory<Observable<BroadcastEnded>> {
  private final Provider<LogEventConsumers> consumersProvider;

  private final Provider<PublishProcessor<GameEvent<?>>> sourceProvider;

  public BroadcastEndedEventsFactory(Provider<LogEventConsumers> consumersProvider, Provider<PublishProcessor<GameEvent<?>>> sourceProvider) {  this.consumersProvider = consumersProvider; this.sourceProvider = sourceProvider; }

  public static BroadcastEndedEventsFactory create(Provider<LogEventConsumers> consumersProvider, Provider<PublishProcessor<GameEvent<?>>> sourceProvider) {
    return new BroadcastEndedEventsFactory(consumersProvider, sourceProvider);
  }

  /**
   * The raw PublishProcessor cast drops the GameEvent<?> type argument so the call fits that
   * method's signature, and the same processor object is passed on. checkNotNull throws
   * NullPointerException with the given message if the method returns null, so no injection site
   * receives null.
   */
  public static Observable<BroadcastEnded> broadcastEndedEvents(LogEventConsumers consumers, PublishProcessor<GameEvent<?>> source) {
    return Preconditions.checkNotNull(IncomingGameEvents.broadcastEndedEvents(consumers, (PublishProcessor) source), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Observable<BroadcastEnded> get() {
    return broadcastEndedEvents(consumersProvider.get(), sourceProvider.get());
  }
}
