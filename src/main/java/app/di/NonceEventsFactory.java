package app.di;

import com.daldevo.model.GameMessage;
import com.daldevo.model.Nonce;
import com.daldevo.observability.LogEventConsumers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import relay.EventRelay;

/** Provides the Nonce events taken from the game messages. */
public final class NonceEventsFactory implements Factory<db.f_2<Nonce>> {

  /**
   * Resolved only when get runs, then passed to IncomingGameEvents together with the relay.
   */
  private final Provider<LogEventConsumers> logEventConsumersProvider;

  private final Provider<EventRelay<GameMessage<?>>> sourceProvider;

  public NonceEventsFactory(
      Provider<LogEventConsumers> logEventConsumersProvider,
      Provider<EventRelay<GameMessage<?>>> sourceProvider) {
    this.logEventConsumersProvider = logEventConsumersProvider;
    this.sourceProvider = sourceProvider;
  }

  public static NonceEventsFactory create(
      Provider<LogEventConsumers> logEventConsumersProvider,
      Provider<EventRelay<GameMessage<?>>> sourceProvider) {
    return new NonceEventsFactory(logEventConsumersProvider, sourceProvider);
  }

  /**
   * Both parameters are resolved instances. Delegates to IncomingGameEvents.purpleJupiterEvents,
   * which yields the Nonce stream; a null result throws NullPointerException.
   */
  public static db.f_2<Nonce> provideEventConsumer(
      LogEventConsumers logEventConsumersProvider, EventRelay<GameMessage<?>> sourceProvider) {
    return Preconditions.checkNotNull(
        IncomingGameEvents.purpleJupiterEvents(logEventConsumersProvider, sourceProvider),
        "Cannot return null " + "from a non-@Nullable @Provides method");
  }

  @Override
  public db.f_2<Nonce> get() {
    // Each call resolves both providers and asks IncomingGameEvents again; nothing is cached here.
    return provideEventConsumer(logEventConsumersProvider.get(), sourceProvider.get());
  }
}
