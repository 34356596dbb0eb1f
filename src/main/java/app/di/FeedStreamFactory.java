package app.di;

import com.daldevo.model.ShowWheel;
import com.daldevo.model.IncomingEvent;
import com.daldevo.observability.LogEventConsumers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the db.f_2 of ShowWheel built by IncomingGameEvents.showWheelEvents.
 */
public final class FeedStreamFactory implements Factory<db.f_2<ShowWheel>> {
  private final Provider<LogEventConsumers> consumersProvider;

  private final Provider<cc.c<IncomingEvent<?>>> eventsProvider;

  public FeedStreamFactory(
      Provider<LogEventConsumers> consumersProvider,
      Provider<cc.c<IncomingEvent<?>>> eventsProvider) {
    this.consumersProvider = consumersProvider;
    this.eventsProvider = eventsProvider;
  }

  @Override
  public db.f_2<ShowWheel> get() {
    // Not cached: repeated calls build repeated values, with consumers resolved before events.
    return provideFeedStream(consumersProvider.get(), eventsProvider.get());
  }

  public static FeedStreamFactory create(
      Provider<LogEventConsumers> consumersProvider,
      Provider<cc.c<IncomingEvent<?>>> eventsProvider) {
    return new FeedStreamFactory(consumersProvider, eventsProvider);
  }

  public static db.f_2<ShowWheel> provideFeedStream(LogEventConsumers consumers, cc.c<IncomingEvent<?>> events) {
    // Static so the module call can be made directly with ready inputs. A null result still throws
    // NullPointerException.
    return Preconditions.checkNotNull(IncomingGameEvents.showWheelEvents(consumers, events), "Cannot return null from a non-@Nullable @Provides method");
  }
}
