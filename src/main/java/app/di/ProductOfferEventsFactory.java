/*
 * Dagger factory that yields the Flowable of ProductOffer: on each call, get() pulls a
 * LogEventConsumers and the shared PublishProcessor of GameMessage values from its providers. It
 * passes them to IncomingGameEvents.productOfferEvents via provideEventConsumer. No stream is
 * cached in this class, so every get() asks productOfferEvents again.
 */
package app.di;

import com.daldevo.model.GameMessage;
import com.daldevo.model.ProductOffer;
import com.daldevo.observability.LogEventConsumers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.reactivex.processors.PublishProcessor;

/** Provides the ProductOffer events taken from the game messages. */
public final class ProductOfferEventsFactory implements Factory<io.reactivex.Flowable<ProductOffer>> {

  private final Provider<LogEventConsumers> logEventConsumersProvider;

  /**
   * ProductOffer events are derived from the processor this provider returns; if it hands back one
   * shared processor, every stream built here listens to the same source.
   */
  private final Provider<PublishProcessor<GameMessage<?>>> sourceProvider;

  public ProductOfferEventsFactory(
      Provider<LogEventConsumers> logEventConsumersProvider,
      Provider<PublishProcessor<GameMessage<?>>> sourceProvider) {
    this.logEventConsumersProvider = logEventConsumersProvider;
    this.sourceProvider = sourceProvider;
  }

  public static ProductOfferEventsFactory create(
      Provider<LogEventConsumers> logEventConsumersProvider,
      Provider<PublishProcessor<GameMessage<?>>> sourceProvider) {
    return new ProductOfferEventsFactory(logEventConsumersProvider, sourceProvider);
  }

  /**
   * Returns the ProductOffer stream
   * that IncomingGameEvents derives from the relay; a null result throws NullPointerException.
   */
  public static io.reactivex.Flowable<ProductOffer> provideEventConsumer(
      LogEventConsumers logEventConsumers, PublishProcessor<GameMessage<?>> source) {
    return Preconditions.checkNotNull(
        IncomingGameEvents.productOfferEvents(logEventConsumers, source),
        "Cannot return null " + "from a non-@Nullable @Provides method");
  }

  @Override
  public io.reactivex.Flowable<ProductOffer> get() {
    // Dependencies are resolved in parameter order, logging consumers before the relay.
    return provideEventConsumer(logEventConsumersProvider.get(), sourceProvider.get());
  }
}
