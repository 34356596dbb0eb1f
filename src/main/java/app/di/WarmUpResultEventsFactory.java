/*
 * Provides the WarmUpResult Flowable by resolving a LogEventConsumers provider and a
 * PublishProcessor of IncomingEvent provider and passing both to
 * IncomingGameEvents.warmUpResultEvents. The static warmUpResultEvents holds the delegation and
 * null check. It therefore serves both get() and callers that already hold the two instances.
 */
package app.di;

import com.daldevo.model.WarmUpResult;
import com.daldevo.model.IncomingEvent;
import com.daldevo.observability.LogEventConsumers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the io.reactivex.Flowable of WarmUpResult that IncomingGameEvents.warmUpResultEvents derives from the
 * consumers and events.
 */
public final class WarmUpResultEventsFactory implements Factory<io.reactivex.Flowable<WarmUpResult>> {
  private final Provider<LogEventConsumers> consumersProvider;

  private final Provider<io.reactivex.processors.PublishProcessor<IncomingEvent<?>>> eventsProvider;

  public WarmUpResultEventsFactory(
      Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<IncomingEvent<?>>> eventsProvider) {
    this.consumersProvider = consumersProvider;
    this.eventsProvider = eventsProvider;
  }

  @Override
  public io.reactivex.Flowable<WarmUpResult> get() {
    // Resolution order is consumers, then events, and nothing from an earlier call is reused by
    // this factory.
    return warmUpResultEvents(consumersProvider.get(), eventsProvider.get());
  }

  public static WarmUpResultEventsFactory create(
      Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<IncomingEvent<?>>> eventsProvider) {
    return new WarmUpResultEventsFactory(consumersProvider, eventsProvider);
  }

  public static io.reactivex.Flowable<WarmUpResult> warmUpResultEvents(LogEventConsumers consumers, io.reactivex.processors.PublishProcessor<IncomingEvent<?>> events) {
    // If IncomingGameEvents returns null, checkNotNull throws a NullPointerException with this
    // message instead of returning it.
    return Preconditions.checkNotNull(IncomingGameEvents.warmUpResultEvents(consumers, events), "Cannot return null from a non-@Nullable @Provides method");
  }
}
