/*
 * Dagger factory that supplies the Flowable of CheckpointSummary: get() draws the
 * LogEventConsumers and the shared Placeholder3 processor from their providers and passes them to
 * IncomingGameEvents.checkpointSummaryEvents.
 */
package app.di;

import com.daldevo.model.Placeholder3;
import com.daldevo.model.websocket.CheckpointSummary;
import com.daldevo.observability.LogEventConsumers;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckpointSummaryEventsFactory implements Factory<io.reactivex.Flowable<CheckpointSummary>> {
  private final Provider<LogEventConsumers> consumersProvider;

  private final Provider<io.reactivex.processors.PublishProcessor<Placeholder3<?>>> sourceProvider;

  /**
   * Only stores the providers. A null provider is not checked here and would surface as a
   * NullPointerException at the first get().
   */
  public CheckpointSummaryEventsFactory(Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<Placeholder3<?>>> sourceProvider) {
    this.consumersProvider = consumersProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public io.reactivex.Flowable<CheckpointSummary> get() {
    return checkpointSummaryEvents(consumersProvider.get(), sourceProvider.get());
  }

  /**
   * The static entry point that wiring code uses to obtain a factory; it matches calling the
   * constructor with the same two providers.
   */
  public static CheckpointSummaryEventsFactory create(Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<Placeholder3<?>>> sourceProvider) {
    return new CheckpointSummaryEventsFactory(consumersProvider, sourceProvider);
  }

  public static io.reactivex.Flowable<CheckpointSummary> checkpointSummaryEvents(LogEventConsumers consumers,
      io.reactivex.processors.PublishProcessor<Placeholder3<?>> source) {
    // The unchecked cast via io.reactivex.processors.PublishProcessor<?> only satisfies the generic signature; the source object
    // itself is passed on unchanged.
    io.reactivex.Flowable<CheckpointSummary> observable = IncomingGameEvents.checkpointSummaryEvents(consumers, (io.reactivex.processors.PublishProcessor<Placeholder3<? extends Object>>) (io.reactivex.processors.PublishProcessor<?>) source);
    // Returns the Flowable exactly as checkpointSummaryEvents built it, or throws
    // NullPointerException with this message if that result was null.
    return Preconditions.checkNotNull(observable, "Cannot return null from a non-@Nullable @Provides method");
  }
}
