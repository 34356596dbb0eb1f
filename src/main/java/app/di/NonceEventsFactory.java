/*
 * Dagger factory that yields the Flowable of Nonce values by giving a LogEventConsumers and the
 * shared PublishProcessor of GameMessage values to IncomingGameEvents.purpleJupiterEvents. get()
 * fetches both from their providers on every call, so the stream is built again each time rather
 * than held here.
 */
package app.di;

import com.daldevo.model.GameMessage;
import com.daldevo.model.Nonce;
import com.daldevo.observability.LogEventConsumers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.reactivex.processors.PublishProcessor;

/** Provides the Nonce events taken from the game messages. */
public final class NonceEventsFactory implements Factory<io.reactivex.Flowable<Nonce>> {

  private final Provider<LogEventConsumers> logEventConsumersProvider;

  private final Provider<PublishProcessor<GameMessage<?>>> sourceProvider;

  public NonceEventsFactory(
      Provider<LogEventConsumers> logEventConsumersProvider,
      Provider<PublishProcessor<GameMessage<?>>> sourceProvider) {
    this.logEventConsumersProvider = logEventConsumersProvider;
    this.sourceProvider = sourceProvider;
  }

  public static NonceEventsFactory create(
      Provider<LogEventConsumers> logEventConsumersProvider,
      Provider<PublishProcessor<GameMessage<?>>> sourceProvider) {
    return new NonceEventsFactory(logEventConsumersProvider, sourceProvider);
  }

  /**
   * Its parameters are plain instances despite the Provider names; checkNotNull turns a null
   * result from purpleJupiterEvents into NullPointerException with the message below.
   */
  public static io.reactivex.Flowable<Nonce> provideEventConsumer(
      LogEventConsumers logEventConsumersProvider, PublishProcessor<GameMessage<?>> sourceProvider) {
    return Preconditions.checkNotNull(
        IncomingGameEvents.purpleJupiterEvents(logEventConsumersProvider, sourceProvider),
        "Cannot return null " + "from a non-@Nullable @Provides method");
  }

  @Override
  public io.reactivex.Flowable<Nonce> get() {
    return provideEventConsumer(logEventConsumersProvider.get(), sourceProvider.get());
  }
}
