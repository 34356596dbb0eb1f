package app.di;

import com.daldevo.model.WarmUpAvailability;
import com.daldevo.model.IncomingEvent;
import com.daldevo.observability.LogEventConsumers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the db.f_2 of WarmUpAvailability derived by
 * IncomingGameEvents.warmUpAvailabilityEvents.
 */
public final class EventPayloadStreamFactory implements Factory<db.f_2<WarmUpAvailability>> {
  private final Provider<LogEventConsumers> consumersProvider;

  private final Provider<cc.c<IncomingEvent<?>>> eventsProvider;

  public EventPayloadStreamFactory(
      Provider<LogEventConsumers> consumersProvider,
      Provider<cc.c<IncomingEvent<?>>> eventsProvider) {
    this.consumersProvider = consumersProvider;
    this.eventsProvider = eventsProvider;
  }

  @Override
  public db.f_2<WarmUpAvailability> get() {
    // Holds no instance between calls, so repeated get() calls never share a result.
    return provideEventPayloadStream(consumersProvider.get(), eventsProvider.get());
  }

  public static EventPayloadStreamFactory create(
      Provider<LogEventConsumers> consumersProvider,
      Provider<cc.c<IncomingEvent<?>>> eventsProvider) {
    return new EventPayloadStreamFactory(consumersProvider, eventsProvider);
  }

  public static db.f_2<WarmUpAvailability> provideEventPayloadStream(LogEventConsumers consumers, cc.c<IncomingEvent<?>> events) {
    // Passes the inputs in the order the module method takes them, consumers then events, and
    // rejects a null result with NullPointerException.
    return Preconditions.checkNotNull(IncomingGameEvents.warmUpAvailabilityEvents(consumers, events), "Cannot return null from a non-@Nullable @Provides method");
  }
}
