/*
 * Hands a LogEventConsumers and a PublishProcessor of IncomingEvent, each taken from its provider,
 * to IncomingGameEvents.warmUpEndEvents. get() does this on every call through the static
 * warmUpEndEvents. The factory holds no stream, and create only wraps the two providers.
 */
package app.di;

import com.daldevo.model.WarmUpEnd;
import com.daldevo.model.IncomingEvent;
import com.daldevo.observability.LogEventConsumers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the io.reactivex.Flowable of WarmUpEnd that IncomingGameEvents.warmUpEndEvents derives from the
 * consumers and the incoming events.
 */
public final class WarmUpEndEventsFactory implements Factory<io.reactivex.Flowable<WarmUpEnd>> {
  private final Provider<LogEventConsumers> consumersProvider;

  private final Provider<io.reactivex.processors.PublishProcessor<IncomingEvent<?>>> eventsProvider;

  public WarmUpEndEventsFactory(
      Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<IncomingEvent<?>>> eventsProvider) {
    this.consumersProvider = consumersProvider;
    this.eventsProvider = eventsProvider;
  }

  @Override
  public io.reactivex.Flowable<WarmUpEnd> get() {
    // Consumers are resolved before events, and a null provider field would fail here with a
    // NullPointerException.
    return warmUpEndEvents(consumersProvider.get(), eventsProvider.get());
  }

  public static WarmUpEndEventsFactory create(
      Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<IncomingEvent<?>>> eventsProvider) {
    return new WarmUpEndEventsFactory(consumersProvider, eventsProvider);
  }

  public static io.reactivex.Flowable<WarmUpEnd> warmUpEndEvents(LogEventConsumers consumers, io.reactivex.processors.PublishProcessor<IncomingEvent<?>> events) {
    // checkNotNull passes a non-null Flowable through unchanged and throws a NullPointerException
    // with this message otherwise, so injection never yields null.
    return Preconditions.checkNotNull(IncomingGameEvents.warmUpEndEvents(consumers, events), "Cannot return null from a non-@Nullable @Provides method");
  }
}
