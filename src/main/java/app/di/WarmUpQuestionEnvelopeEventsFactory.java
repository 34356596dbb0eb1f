/*
 * Obtains the WarmUpQuestionEnvelope Flowable from IncomingGameEvents.warmUpQuestionEnvelopEvents,
 * fed by a LogEventConsumers and a PublishProcessor of IncomingEvent. create and the constructor
 * store both providers untouched, and they are resolved only when get() runs. The static
 * warmUpQuestionEnvelopEvents then delegates and checks the result.
 */
package app.di;

import com.daldevo.model.WarmUpQuestionEnvelope;
import com.daldevo.model.IncomingEvent;
import com.daldevo.observability.LogEventConsumers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the io.reactivex.Flowable of WarmUpQuestionEnvelope from
 * IncomingGameEvents.warmUpQuestionEnvelopEvents.
 */
public final class WarmUpQuestionEnvelopeEventsFactory implements Factory<io.reactivex.Flowable<WarmUpQuestionEnvelope>> {
  private final Provider<LogEventConsumers> consumersProvider;

  private final Provider<io.reactivex.processors.PublishProcessor<IncomingEvent<?>>> eventsProvider;

  public WarmUpQuestionEnvelopeEventsFactory(
      Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<IncomingEvent<?>>> eventsProvider) {
    this.consumersProvider = consumersProvider;
    this.eventsProvider = eventsProvider;
  }

  @Override
  public io.reactivex.Flowable<WarmUpQuestionEnvelope> get() {
    // Each call resolves both providers again and makes a new call to IncomingGameEvents; nothing
    // is cached.
    return warmUpQuestionEnvelopEvents(consumersProvider.get(), eventsProvider.get());
  }

  public static WarmUpQuestionEnvelopeEventsFactory create(
      Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<IncomingEvent<?>>> eventsProvider) {
    return new WarmUpQuestionEnvelopeEventsFactory(consumersProvider, eventsProvider);
  }

  public static io.reactivex.Flowable<WarmUpQuestionEnvelope> warmUpQuestionEnvelopEvents(LogEventConsumers consumers, io.reactivex.processors.PublishProcessor<IncomingEvent<?>> events) {
    // The events processor is passed without a cast, and a null Flowable is turned into a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(IncomingGameEvents.warmUpQuestionEnvelopEvents(consumers, events), "Cannot return null from a non-@Nullable @Provides method");
  }
}
