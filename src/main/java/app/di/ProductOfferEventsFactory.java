package app.di;

import com.daldevo.model.GameMessage;
import com.daldevo.model.ProductOffer;
import com.daldevo.observability.LogEventConsumers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import relay.EventRelay;

/** Provides the ProductOffer events taken from the game messages. */
public final class ProductOfferEventsFactory implements Factory<db.f_2<ProductOffer>> {

  /**
   * Resolved only when get runs, then passed to IncomingGameEvents along with the relay.
   */
  private final Provider<LogEventConsumers> logEventConsumersProvider;

  private final Provider<EventRelay<GameMessage<?>>> sourceProvider;

  public ProductOfferEventsFactory(
      Provider<LogEventConsumers> logEventConsumersProvider,
      Provider<EventRelay<GameMessage<?>>> sourceProvider) {
    this.logEventConsumersProvider = logEventConsumersProvider;
    this.sourceProvider = sourceProvider;
  }

  public static ProductOfferEventsFactory create(
      Provider<LogEventConsumers> logEventConsumersProvider,
      Provider<EventRelay<GameMessage<?>>> sourceProvider) {
    return new ProductOfferEventsFactory(logEventConsumersProvider, sourceProvider);
  }

  /**
   * Both parameters are resolved instances despite their names. Returns the ProductOffer stream
   * that IncomingGameEvents derives from the relay; a null result throws NullPointerException.
   */
  public static db.f_2<ProductOffer> provideEventConsumer(
      LogEventConsumers logEventConsumersProvider, EventRelay<GameMessage<?>> sourceProvider) {
    return Preconditions.checkNotNull(
        IncomingGameEvents.productOfferEvents(logEventConsumersProvider, sourceProvider),
        "Cannot return null " + "from a non-@Nullable @Provides method");
  }

  @Override
  public db.f_2<ProductOffer> get() {
    // Each call resolves both providers and asks IncomingGameEvents again; nothing is cached here.
    return provideEventConsumer(logEventConsumersProvider.get(), sourceProvider.get());
  }
}
