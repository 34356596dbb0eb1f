/*
 * Dagger factory for the Flowable of Callout events. On every call, get() takes the
 * LogEventConsumers and the shared PublishProcessor of Placeholder3 from their providers and
 * delegates to IncomingGameEvents.calloutEvents. The static create and calloutEvents let wiring
 * code get the factory or the stream without calling a constructor.
 */
package app.di;

import com.daldevo.model.Callout;
import com.daldevo.model.Placeholder3;
import com.daldevo.observability.LogEventConsumers;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalloutEventsFactory implements Factory<io.reactivex.Flowable<Callout>> {
  private final Provider<LogEventConsumers> consumersProvider;

  /**
   * Held as a Provider rather than as the processor itself, so the processor is fetched only when
   * get() runs.
   */
  private final Provider<io.reactivex.processors.PublishProcessor<Placeholder3<?>>> sourceProvider;

  public CalloutEventsFactory(Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<Placeholder3<?>>> sourceProvider) {
    this.consumersProvider = consumersProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public io.reactivex.Flowable<Callout> get() {
    return calloutEvents(consumersProvider.get(), sourceProvider.get());
  }

  public static CalloutEventsFactory create(Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<Placeholder3<?>>> sourceProvider) {
    return new CalloutEventsFactory(consumersProvider, sourceProvider);
  }

  public static io.reactivex.Flowable<Callout> calloutEvents(LogEventConsumers consumers,
      io.reactivex.processors.PublishProcessor<Placeholder3<?>> source) {
    // The cast through io.reactivex.processors.PublishProcessor<?> is unchecked and only fits the generic signature; the same source
    // object is passed on.
    io.reactivex.Flowable<Callout> observable = IncomingGameEvents.calloutEvents(consumers, (io.reactivex.processors.PublishProcessor<Placeholder3<? extends Object>>) (io.reactivex.processors.PublishProcessor<?>) source);
    // Throws NullPointerException with this message if IncomingGameEvents.calloutEvents answers
    // null; otherwise returns that Flowable as it is.
    return Preconditions.checkNotNull(observable, "Cannot return null from a non-@Nullable @Provides method");
  }
}
