package app.di;

import com.daldevo.model.LetterReveal;
import com.daldevo.model.IncomingEvent;
import com.daldevo.observability.LogEventConsumers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the db.f_2 of LetterReveal from IncomingGameEvents.letterRevealEvents.
 */
public final class ConfigStreamFactory implements Factory<db.f_2<LetterReveal>> {
  private final Provider<LogEventConsumers> consumersProvider;

  private final Provider<cc.c<IncomingEvent<?>>> eventsProvider;

  public ConfigStreamFactory(
      Provider<LogEventConsumers> consumersProvider,
      Provider<cc.c<IncomingEvent<?>>> eventsProvider) {
    this.consumersProvider = consumersProvider;
    this.eventsProvider = eventsProvider;
  }

  @Override
  public db.f_2<LetterReveal> get() {
    // Each call resolves consumers, then events, and builds a new value. No result is kept.
    return provideConfigStream(consumersProvider.get(), eventsProvider.get());
  }

  public static ConfigStreamFactory create(
      Provider<LogEventConsumers> consumersProvider,
      Provider<cc.c<IncomingEvent<?>>> eventsProvider) {
    return new ConfigStreamFactory(consumersProvider, eventsProvider);
  }

  public static db.f_2<LetterReveal> provideConfigStream(LogEventConsumers consumers, cc.c<IncomingEvent<?>> events) {
    // A null from letterRevealEvents throws NullPointerException with the given message.
    return Preconditions.checkNotNull(IncomingGameEvents.letterRevealEvents(consumers, events), "Cannot return null from a non-@Nullable @Provides method");
  }
}
