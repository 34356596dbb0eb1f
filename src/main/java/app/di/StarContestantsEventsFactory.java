/*
 * Feeds a LogEventConsumers and a PublishProcessor of IncomingEvent into
 * IncomingGameEvents.starContestantsEvents to obtain the StarContestants Flowable. create and the
 * constructor only store the two providers. The work happens when get() resolves them and calls
 * the static starContestantsEvents.
 */
package app.di;

import com.daldevo.model.StarContestants;
import com.daldevo.model.IncomingEvent;
import com.daldevo.observability.LogEventConsumers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the io.reactivex.Flowable of StarContestants from IncomingGameEvents.starContestantsEvents.
 */
public final class StarContestantsEventsFactory implements Factory<io.reactivex.Flowable<StarContestants>> {
  private final Provider<LogEventConsumers> consumersProvider;

  private final Provider<io.reactivex.processors.PublishProcessor<IncomingEvent<?>>> eventsProvider;

  public StarContestantsEventsFactory(
      Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<IncomingEvent<?>>> eventsProvider) {
    this.consumersProvider = consumersProvider;
    this.eventsProvider = eventsProvider;
  }

  @Override
  public io.reactivex.Flowable<StarContestants> get() {
    // No result is cached, so each call goes to IncomingGameEvents again with whatever instances
    // the providers yield.
    return starContestantsEvents(consumersProvider.get(), eventsProvider.get());
  }

  public static StarContestantsEventsFactory create(
      Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<IncomingEvent<?>>> eventsProvider) {
    return new StarContestantsEventsFactory(consumersProvider, eventsProvider);
  }

  public static io.reactivex.Flowable<StarContestants> starContestantsEvents(LogEventConsumers consumers, io.reactivex.processors.PublishProcessor<IncomingEvent<?>> events) {
    // The events processor is passed without a cast, and a null Flowable is rejected with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(IncomingGameEvents.starContestantsEvents(consumers, events), "Cannot return null from a non-@Nullable @Provides method");
  }
}
