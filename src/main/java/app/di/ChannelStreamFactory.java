package app.di;

import com.daldevo.model.GameSummary;
import com.daldevo.model.IncomingEvent;
import com.daldevo.observability.LogEventConsumers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the db.f_2 of GameSummary from IncomingGameEvents.gameSummaryEvents over the shared
 * consumers and events.
 */
public final class ChannelStreamFactory implements Factory<db.f_2<GameSummary>> {
  private final Provider<LogEventConsumers> consumersProvider;

  private final Provider<cc.c<IncomingEvent<?>>> eventsProvider;

  public ChannelStreamFactory(
      Provider<LogEventConsumers> consumersProvider,
      Provider<cc.c<IncomingEvent<?>>> eventsProvider) {
    this.consumersProvider = consumersProvider;
    this.eventsProvider = eventsProvider;
  }

  @Override
  public db.f_2<GameSummary> get() {
    // Each call resolves both providers again, consumers first, and asks the module for a new
    // value.
    return provideChannelStream(consumersProvider.get(), eventsProvider.get());
  }

  public static ChannelStreamFactory create(
      Provider<LogEventConsumers> consumersProvider,
      Provider<cc.c<IncomingEvent<?>>> eventsProvider) {
    return new ChannelStreamFactory(consumersProvider, eventsProvider);
  }

  public static db.f_2<GameSummary> provideChannelStream(LogEventConsumers consumers, cc.c<IncomingEvent<?>> events) {
    // Fails fast with NullPointerException if gameSummaryEvents returns null.
    return Preconditions.checkNotNull(IncomingGameEvents.gameSummaryEvents(consumers, events), "Cannot return null from a non-@Nullable @Provides method");
  }
}
