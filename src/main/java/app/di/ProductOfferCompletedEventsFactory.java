/*
 * Dagger factory that yields the Flowable of ProductOfferCompleted: on every get() it fetches a
 * LogEventConsumers and the shared PublishProcessor of GameMessage values from its providers. It
 * forwards them to IncomingGameEvents.productOfferCompletedEvents through provideEventConsumer.
 * Nothing but the two providers is held, so the stream is rebuilt on each call.
 */
package app.di;

import com.daldevo.model.GameMessage;
import com.daldevo.model.ProductOfferCompleted;
import com.daldevo.observability.LogEventConsumers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.reactivex.processors.PublishProcessor;

/** Provides the ProductOfferCompleted events taken from the game messages. */
public final class ProductOfferCompletedEventsFactory implements Factory<io.reactivex.Flowable<ProductOfferCompleted>> {

  /**
   * Fetched only when get() runs, so creating this factory never constructs the logging consumers;
   * each call may receive a new instance unless the binding is scoped.
   */
  private final Provider<LogEventConsumers> logEventConsumersProvider;

  private final Provider<PublishProcessor<GameMessage<?>>> sourceProvider;

  public ProductOfferCompletedEventsFactory(
      Provider<LogEventConsumers> logEventConsumersProvider,
      Provider<PublishProcessor<GameMessage<?>>> sourceProvider) {
    this.logEventConsumersProvider = logEventConsumersProvider;
    this.sourceProvider = sourceProvider;
  }

  /**
   * Does exactly what the constructor does, with no added checks.
   */
  public static ProductOfferCompletedEventsFactory create(
      Provider<LogEventConsumers> logEventConsumersProvider,
      Provider<PublishProcessor<GameMessage<?>>> sourceProvider) {
    return new ProductOfferCompletedEventsFactory(logEventConsumersProvider, sourceProvider);
  }

  /**
   * Returns the ProductOfferCompleted
   * stream that IncomingGameEvents derives from the relay; a null result throws
   * NullPointerException instead of reaching callers.
   */
  public static io.reactivex.Flowable<ProductOfferCompleted> provideEventConsumer(
      LogEventConsumers logEventConsumers, PublishProcessor<GameMessage<?>> source) {
    return Preconditions.checkNotNull(
        IncomingGameEvents.productOfferCompletedEvents(
            logEventConsumers, source),
        "Cannot return null " + "from a non-@Nullable @Provides method");
  }

  @Override
  public io.reactivex.Flowable<ProductOfferCompleted> get() {
    return provideEventConsumer(logEventConsumersProvider.get(), sourceProvider.get());
  }
}
