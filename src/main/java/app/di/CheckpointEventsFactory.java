/*
 * Dagger factory that hands out the Flowable of Checkpoint events: get() fetches the
 * LogEventConsumers and the shared Placeholder3 processor and passes both to
 * IncomingGameEvents.checkpointEvents, which builds the stream.
 */
package app.di;

import com.daldevo.model.Placeholder3;
import com.daldevo.model.websocket.Checkpoint;
import com.daldevo.observability.LogEventConsumers;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Implements dagger.internal.Factory, which extends javax.inject.Provider, so an instance can
 * stand wherever a Provider of this Flowable is needed.
 */
public final class CheckpointEventsFactory implements Factory<io.reactivex.Flowable<Checkpoint>> {
  private final Provider<LogEventConsumers> consumersProvider;

  private final Provider<io.reactivex.processors.PublishProcessor<Placeholder3<?>>> sourceProvider;

  public CheckpointEventsFactory(Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<Placeholder3<?>>> sourceProvider) {
    this.consumersProvider = consumersProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public io.reactivex.Flowable<Checkpoint> get() {
    return checkpointEvents(consumersProvider.get(), sourceProvider.get());
  }

  /**
   * Wiring code gets a factory through this static create. It only stores the two providers and
   * fetches nothing until get() runs.
   */
  public static CheckpointEventsFactory create(Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<Placeholder3<?>>> sourceProvider) {
    return new CheckpointEventsFactory(consumersProvider, sourceProvider);
  }

  public static io.reactivex.Flowable<Checkpoint> checkpointEvents(LogEventConsumers consumers,
      io.reactivex.processors.PublishProcessor<Placeholder3<?>> source) {
    // The unchecked cast via io.reactivex.processors.PublishProcessor<?> only satisfies the generic signature; the same source object
    // is passed on.
    io.reactivex.Flowable<Checkpoint> observable = IncomingGameEvents.checkpointEvents(consumers, (io.reactivex.processors.PublishProcessor<Placeholder3<? extends Object>>) (io.reactivex.processors.PublishProcessor<?>) source);
    // checkNotNull returns the Flowable unchanged, or throws NullPointerException with this
    // message when checkpointEvents answers null.
    return Preconditions.checkNotNull(observable, "Cannot return null from a non-@Nullable @Provides method");
  }
}
