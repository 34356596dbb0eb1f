package app.di;

import com.daldevo.model.WarmUpQuestionEnvelope;
import com.daldevo.model.IncomingEvent;
import com.daldevo.observability.LogEventConsumers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the db.f_2 of WarmUpQuestionEnvelope from
 * IncomingGameEvents.warmUpQuestionEnvelopEvents.
 */
public final class SettingsStreamFactory implements Factory<db.f_2<WarmUpQuestionEnvelope>> {
  private final Provider<LogEventConsumers> consumersProvider;

  private final Provider<cc.c<IncomingEvent<?>>> eventsProvider;

  public SettingsStreamFactory(
      Provider<LogEventConsumers> consumersProvider,
      Provider<cc.c<IncomingEvent<?>>> eventsProvider) {
    this.consumersProvider = consumersProvider;
    this.eventsProvider = eventsProvider;
  }

  @Override
  public db.f_2<WarmUpQuestionEnvelope> get() {
    // Each call resolves both providers again, left to right, and asks the module for a fresh
    // value.
    return provideSettingsStream(consumersProvider.get(), eventsProvider.get());
  }

  public static SettingsStreamFactory create(
      Provider<LogEventConsumers> consumersProvider,
      Provider<cc.c<IncomingEvent<?>>> eventsProvider) {
    return new SettingsStreamFactory(consumersProvider, eventsProvider);
  }

  public static db.f_2<WarmUpQuestionEnvelope> provideSettingsStream(LogEventConsumers consumers, cc.c<IncomingEvent<?>> events) {
    // Throws NullPointerException if warmUpQuestionEnvelopEvents returns null, rather than handing
    // null to an injection site.
    return Preconditions.checkNotNull(IncomingGameEvents.warmUpQuestionEnvelopEvents(consumers, events), "Cannot return null from a non-@Nullable @Provides method");
  }
}
