package app.di;

import com.daldevo.model.WelvaRix;
import com.daldevo.model.IncomingEvent;
import com.daldevo.observability.LogEventConsumers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the db.f_2 of WelvaRix from IncomingGameEvents.welvaRixEvents.
 */
public final class UserStreamFactory implements Factory<db.f_2<WelvaRix>> {
  private final Provider<LogEventConsumers> consumersProvider;

  private final Provider<cc.c<IncomingEvent<?>>> eventsProvider;

  public UserStreamFactory(
      Provider<LogEventConsumers> consumersProvider,
      Provider<cc.c<IncomingEvent<?>>> eventsProvider) {
    this.consumersProvider = consumersProvider;
    this.eventsProvider = eventsProvider;
  }

  @Override
  public db.f_2<WelvaRix> get() {
    // Resolves consumers, then events, and builds a new value each time. Nothing is cached here.
    return provideUserStream(consumersProvider.get(), eventsProvider.get());
  }

  public static UserStreamFactory create(
      Provider<LogEventConsumers> consumersProvider,
      Provider<cc.c<IncomingEvent<?>>> eventsProvider) {
    return new UserStreamFactory(consumersProvider, eventsProvider);
  }

  public static db.f_2<WelvaRix> provideUserStream(LogEventConsumers consumers, cc.c<IncomingEvent<?>> events) {
    // Static entry point with the same null check as get(): a null from welvaRixEvents throws
    // NullPointerException.
    return Preconditions.checkNotNull(IncomingGameEvents.welvaRixEvents(consumers, events), "Cannot return null from a non-@Nullable @Provides method");
  }
}
