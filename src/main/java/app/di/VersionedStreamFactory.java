package app.di;

import com.daldevo.model.Singleton;
import com.daldevo.model.IncomingEvent;
import com.daldevo.observability.LogEventConsumers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the db.f_2 of Singleton that IncomingGameEvents.warmUpEndEvents derives from the
 * consumers and the incoming events.
 */
public final class VersionedStreamFactory implements Factory<db.f_2<Singleton>> {
  private final Provider<LogEventConsumers> consumersProvider;

  private final Provider<cc.c<IncomingEvent<?>>> eventsProvider;

  public VersionedStreamFactory(
      Provider<LogEventConsumers> consumersProvider,
      Provider<cc.c<IncomingEvent<?>>> eventsProvider) {
    this.consumersProvider = consumersProvider;
    this.eventsProvider = eventsProvider;
  }

  @Override
  public db.f_2<Singleton> get() {
    // Builds anew on each call. Both providers are resolved left to right, consumers before
    // events.
    return provideVersionedStream(consumersProvider.get(), eventsProvider.get());
  }

  public static VersionedStreamFactory create(
      Provider<LogEventConsumers> consumersProvider,
      Provider<cc.c<IncomingEvent<?>>> eventsProvider) {
    return new VersionedStreamFactory(consumersProvider, eventsProvider);
  }

  public static db.f_2<Singleton> provideVersionedStream(LogEventConsumers consumers, cc.c<IncomingEvent<?>> events) {
    // Throws NullPointerException with the given message if warmUpEndEvents returns null.
    return Preconditions.checkNotNull(IncomingGameEvents.warmUpEndEvents(consumers, events), "Cannot return null from a non-@Nullable @Provides method");
  }
}
