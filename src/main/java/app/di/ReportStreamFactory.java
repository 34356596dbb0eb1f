package app.di;

import com.daldevo.model.StarContestants;
import com.daldevo.model.IncomingEvent;
import com.daldevo.observability.LogEventConsumers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the db.f_2 of StarContestants from IncomingGameEvents.starContestantsEvents.
 */
public final class ReportStreamFactory implements Factory<db.f_2<StarContestants>> {
  private final Provider<LogEventConsumers> consumersProvider;

  private final Provider<cc.c<IncomingEvent<?>>> eventsProvider;

  public ReportStreamFactory(
      Provider<LogEventConsumers> consumersProvider,
      Provider<cc.c<IncomingEvent<?>>> eventsProvider) {
    this.consumersProvider = consumersProvider;
    this.eventsProvider = eventsProvider;
  }

  @Override
  public db.f_2<StarContestants> get() {
    // Nothing is cached, so each call resolves both providers again and builds a separate value.
    return provideReportStream(consumersProvider.get(), eventsProvider.get());
  }

  public static ReportStreamFactory create(
      Provider<LogEventConsumers> consumersProvider,
      Provider<cc.c<IncomingEvent<?>>> eventsProvider) {
    return new ReportStreamFactory(consumersProvider, eventsProvider);
  }

  public static db.f_2<StarContestants> provideReportStream(LogEventConsumers consumers, cc.c<IncomingEvent<?>> events) {
    // Static so the module call can be used without a factory. A null from the module throws
    // NullPointerException.
    return Preconditions.checkNotNull(IncomingGameEvents.starContestantsEvents(consumers, events), "Cannot return null from a non-@Nullable @Provides method");
  }
}
