/*
 * Connects a LogEventConsumers provider and a PublishProcessor of IncomingEvent provider to
 * IncomingGameEvents.warmUpAvailabilityEvents. Nothing happens at construction. Each get()
 * resolves both providers, consumers first, and calls the static warmUpAvailabilityEvents, which
 * is also usable directly when both instances are already at hand.
 */
package app.di;

import com.daldevo.model.WarmUpAvailability;
import com.daldevo.model.IncomingEvent;
import com.daldevo.observability.LogEventConsumers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the io.reactivex.Flowable of WarmUpAvailability derived by
 * IncomingGameEvents.warmUpAvailabilityEvents.
 */
public final class WarmUpAvailabilityEventsFactory implements Factory<io.reactivex.Flowable<WarmUpAvailability>> {
  private final Provider<LogEventConsumers> consumersProvider;

  private final Provider<io.reactivex.processors.PublishProcessor<IncomingEvent<?>>> eventsProvider;

  public WarmUpAvailabilityEventsFactory(
      Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<IncomingEvent<?>>> eventsProvider) {
    this.consumersProvider = consumersProvider;
    this.eventsProvider = eventsProvider;
  }

  @Override
  public io.reactivex.Flowable<WarmUpAvailability> get() {
    // No Flowable is cached here, so repeated calls yield whatever IncomingGameEvents returns each
    // time.
    return warmUpAvailabilityEvents(consumersProvider.get(), eventsProvider.get());
  }

  public static WarmUpAvailabilityEventsFactory create(
      Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<IncomingEvent<?>>> eventsProvider) {
    return new WarmUpAvailabilityEventsFactory(consumersProvider, eventsProvider);
  }

  public static io.reactivex.Flowable<WarmUpAvailability> warmUpAvailabilityEvents(LogEventConsumers consumers, io.reactivex.processors.PublishProcessor<IncomingEvent<?>> events) {
    // The events processor needs no cast, and a null return becomes a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(IncomingGameEvents.warmUpAvailabilityEvents(consumers, events), "Cannot return null from a non-@Nullable @Provides method");
  }
}
