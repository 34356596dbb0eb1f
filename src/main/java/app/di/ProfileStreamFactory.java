package app.di;

import com.daldevo.model.WarmUpResult;
import com.daldevo.model.IncomingEvent;
import com.daldevo.observability.LogEventConsumers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the db.f_2 of WarmUpResult that IncomingGameEvents.warmUpResultEvents derives from the
 * consumers and events.
 */
public final class ProfileStreamFactory implements Factory<db.f_2<WarmUpResult>> {
  private final Provider<LogEventConsumers> consumersProvider;

  private final Provider<cc.c<IncomingEvent<?>>> eventsProvider;

  public ProfileStreamFactory(
      Provider<LogEventConsumers> consumersProvider,
      Provider<cc.c<IncomingEvent<?>>> eventsProvider) {
    this.consumersProvider = consumersProvider;
    this.eventsProvider = eventsProvider;
  }

  @Override
  public db.f_2<WarmUpResult> get() {
    // Builds anew on every call from freshly resolved providers, consumers first.
    return provideProfileStream(consumersProvider.get(), eventsProvider.get());
  }

  public static ProfileStreamFactory create(
      Provider<LogEventConsumers> consumersProvider,
      Provider<cc.c<IncomingEvent<?>>> eventsProvider) {
    return new ProfileStreamFactory(consumersProvider, eventsProvider);
  }

  public static db.f_2<WarmUpResult> provideProfileStream(LogEventConsumers consumers, cc.c<IncomingEvent<?>> events) {
    // Rejects a null result with NullPointerException before it can be injected.
    return Preconditions.checkNotNull(IncomingGameEvents.warmUpResultEvents(consumers, events), "Cannot return null from a non-@Nullable @Provides method");
  }
}
