/*
 * Dagger factory for the Flowable of CheckpointResponseAck: every get() takes the
 * LogEventConsumers and the shared Placeholder3 processor from their providers and leaves building
 * the stream to IncomingGameEvents.checkpointResponseAckEvents.
 */
package app.di;

import com.daldevo.model.Placeholder3;
import com.daldevo.model.websocket.CheckpointResponseAck;
import com.daldevo.observability.LogEventConsumers;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckpointResponseAckEventsFactory implements Factory<io.reactivex.Flowable<CheckpointResponseAck>> {
  /**
   * Both dependencies are held as Providers, so neither is resolved when the factory is
   * constructed, only when get() runs.
   */
  private final Provider<LogEventConsumers> consumersProvider;

  private final Provider<io.reactivex.processors.PublishProcessor<Placeholder3<?>>> sourceProvider;

  public CheckpointResponseAckEventsFactory(Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<Placeholder3<?>>> sourceProvider) {
    this.consumersProvider = consumersProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public io.reactivex.Flowable<CheckpointResponseAck> get() {
    // Goes through the static method, so the factory path and a direct call with the same
    // arguments take the same route into IncomingGameEvents.
    return checkpointResponseAckEvents(consumersProvider.get(), sourceProvider.get());
  }

  public static CheckpointResponseAckEventsFactory create(Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<Placeholder3<?>>> sourceProvider) {
    return new CheckpointResponseAckEventsFactory(consumersProvider, sourceProvider);
  }

  public static io.reactivex.Flowable<CheckpointResponseAck> checkpointResponseAckEvents(LogEventConsumers consumers,
      io.reactivex.processors.PublishProcessor<Placeholder3<?>> source) {
    // The cast via io.reactivex.processors.PublishProcessor<?> is unchecked and only satisfies the generic signature; the source
    // object is passed on unchanged.
    io.reactivex.Flowable<CheckpointResponseAck> observable = IncomingGameEvents.checkpointResponseAckEvents(consumers, (io.reactivex.processors.PublishProcessor<Placeholder3<? extends Object>>) (io.reactivex.processors.PublishProcessor<?>) source);
    // If checkpointResponseAckEvents yields null, this throws NullPointerException with the given
    // message; a non-null Flowable passes through untouched.
    return Preconditions.checkNotNull(observable, "Cannot return null from a non-@Nullable @Provides method");
  }
}
