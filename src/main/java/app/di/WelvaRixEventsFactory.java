/*
 * Supplies a Flowable of WelvaRix for Dagger by passing a LogEventConsumers and a PublishProcessor
 * of IncomingEvent to IncomingGameEvents.welvaRixEvents. get() reads both values from their
 * providers, and the static welvaRixEvents step rejects a null result.
 */
package app.di;

import com.daldevo.model.WelvaRix;
import com.daldevo.model.IncomingEvent;
import com.daldevo.observability.LogEventConsumers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the io.reactivex.Flowable of WelvaRix from IncomingGameEvents.welvaRixEvents.
 */
public final class WelvaRixEventsFactory implements Factory<io.reactivex.Flowable<WelvaRix>> {
  /**
   * Held unresolved; get() asks the provider again on every call, so the instance it returns
   * depends on that provider's scope.
   */
  private final Provider<LogEventConsumers> consumersProvider;

  private final Provider<io.reactivex.processors.PublishProcessor<IncomingEvent<?>>> eventsProvider;

  public WelvaRixEventsFactory(
      Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<IncomingEvent<?>>> eventsProvider) {
    this.consumersProvider = consumersProvider;
    this.eventsProvider = eventsProvider;
  }

  @Override
  public io.reactivex.Flowable<WelvaRix> get() {
    // Each call builds its Flowable anew from both providers, reading consumers before events.
    return welvaRixEvents(consumersProvider.get(), eventsProvider.get());
  }

  /**
   * Static form of the constructor, taking the same two providers.
   */
  public static WelvaRixEventsFactory create(
      Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<IncomingEvent<?>>> eventsProvider) {
    return new WelvaRixEventsFactory(consumersProvider, eventsProvider);
  }

  public static io.reactivex.Flowable<WelvaRix> welvaRixEvents(LogEventConsumers consumers, io.reactivex.processors.PublishProcessor<IncomingEvent<?>> events) {
    // Static entry point with the same null check as get(): a null from welvaRixEvents throws
    // NullPointerException.
    return Preconditions.checkNotNull(IncomingGameEvents.welvaRixEvents(consumers, events), "Cannot return null from a non-@Nullable @Provides method");
  }
}
