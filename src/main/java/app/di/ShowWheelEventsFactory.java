/*
 * Wires two providers, a LogEventConsumers and a PublishProcessor of IncomingEvent, into
 * IncomingGameEvents.showWheelEvents. get() resolves both on every call and passes them to the
 * static showWheelEvents, which can also be called directly.
 */
package app.di;

import com.daldevo.model.ShowWheel;
import com.daldevo.model.IncomingEvent;
import com.daldevo.observability.LogEventConsumers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the io.reactivex.Flowable of ShowWheel built by IncomingGameEvents.showWheelEvents.
 */
public final class ShowWheelEventsFactory implements Factory<io.reactivex.Flowable<ShowWheel>> {
  private final Provider<LogEventConsumers> consumersProvider;

  private final Provider<io.reactivex.processors.PublishProcessor<IncomingEvent<?>>> eventsProvider;

  public ShowWheelEventsFactory(
      Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<IncomingEvent<?>>> eventsProvider) {
    this.consumersProvider = consumersProvider;
    this.eventsProvider = eventsProvider;
  }

  @Override
  public io.reactivex.Flowable<ShowWheel> get() {
    // The consumers provider is read before the events provider, and no Flowable from an earlier
    // call is reused.
    return showWheelEvents(consumersProvider.get(), eventsProvider.get());
  }

  public static ShowWheelEventsFactory create(
      Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<IncomingEvent<?>>> eventsProvider) {
    return new ShowWheelEventsFactory(consumersProvider, eventsProvider);
  }

  public static io.reactivex.Flowable<ShowWheel> showWheelEvents(LogEventConsumers consumers, io.reactivex.processors.PublishProcessor<IncomingEvent<?>> events) {
    // The events processor already has the parameter type the callee takes, so no cast is needed
    // here. A null return throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(IncomingGameEvents.showWheelEvents(consumers, events), "Cannot return null from a non-@Nullable @Provides method");
  }
}
