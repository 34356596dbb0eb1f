/*
 * Adapts IncomingGameEvents.letterRevealEvents into an injectable factory. get() pulls the log
 * consumers and the shared IncomingEvent processor from their providers. It then passes them to
 * the static letterRevealEvents, which adds only a null check.
 */
package app.di;

import com.daldevo.model.LetterReveal;
import com.daldevo.model.IncomingEvent;
import com.daldevo.observability.LogEventConsumers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the io.reactivex.Flowable of LetterReveal from IncomingGameEvents.letterRevealEvents.
 */
public final class LetterRevealEventsFactory implements Factory<io.reactivex.Flowable<LetterReveal>> {
  /**
   * Resolved anew on each get(), so the binding of this provider decides whether the consumers are
   * shared.
   */
  private final Provider<LogEventConsumers> consumersProvider;

  /**
   * Supplies the processor that the LetterReveal stream is derived from.
   */
  private final Provider<io.reactivex.processors.PublishProcessor<IncomingEvent<?>>> eventsProvider;

  public LetterRevealEventsFactory(
      Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<IncomingEvent<?>>> eventsProvider) {
    this.consumersProvider = consumersProvider;
    this.eventsProvider = eventsProvider;
  }

  @Override
  public io.reactivex.Flowable<LetterReveal> get() {
    // Each call resolves consumers, then events, and builds a new value. No result is kept.
    return letterRevealEvents(consumersProvider.get(), eventsProvider.get());
  }

  /**
   * Does the same as the constructor: it stores the providers and does not resolve them until
   * get().
   */
  public static LetterRevealEventsFactory create(
      Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<IncomingEvent<?>>> eventsProvider) {
    return new LetterRevealEventsFactory(consumersProvider, eventsProvider);
  }

  /**
   * Static, so a caller that already holds both inputs can build the stream without a factory
   * instance.
   */
  public static io.reactivex.Flowable<LetterReveal> letterRevealEvents(LogEventConsumers consumers, io.reactivex.processors.PublishProcessor<IncomingEvent<?>> events) {
    // A null from letterRevealEvents throws NullPointerException with the given message.
    return Preconditions.checkNotNull(IncomingGameEvents.letterRevealEvents(consumers, events), "Cannot return null from a non-@Nullable @Provides method");
  }
}
