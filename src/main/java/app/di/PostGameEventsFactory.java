package app.di;

import com.daldevo.model.GameMessage;
import com.daldevo.model.PostGame;
import com.daldevo.observability.LogEventConsumers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import relay.EventRelay;

/** Provides the PostGame events taken from the game messages. */
public final class PostGameEventsFactory implements Factory<db.f_2<PostGame>> {

  /**
   * Kept as a provider so it is resolved only when get runs, together with the relay.
   */
  private final Provider<LogEventConsumers> logEventConsumersProvider;

  private final Provider<EventRelay<GameMessage<?>>> sourceProvider;

  public PostGameEventsFactory(
      Provider<LogEventConsumers> logEventConsumersProvider,
      Provider<EventRelay<GameMessage<?>>> sourceProvider) {
    this.logEventConsumersProvider = logEventConsumersProvider;
    this.sourceProvider = sourceProvider;
  }

  public static PostGameEventsFactory create(
      Provider<LogEventConsumers> logEventConsumersProvider,
      Provider<EventRelay<GameMessage<?>>> sourceProvider) {
    return new PostGameEventsFactory(logEventConsumersProvider, sourceProvider);
  }

  /**
   * Both parameters are resolved instances despite their names. Returns the PostGame stream that
   * IncomingGameEvents derives from the relay; a null result throws NullPointerException.
   */
  public static db.f_2<PostGame> provideEventConsumer(
      LogEventConsumers logEventConsumersProvider, EventRelay<GameMessage<?>> sourceProvider) {
    return Preconditions.checkNotNull(
        IncomingGameEvents.postGameEvents(logEventConsumersProvider, sourceProvider),
        "Cannot return null " + "from a non-@Nullable @Provides method");
  }

  @Override
  public db.f_2<PostGame> get() {
    // Each call resolves both providers and asks IncomingGameEvents again; nothing is cached here.
    return provideEventConsumer(logEventConsumersProvider.get(), sourceProvider.get());
  }
}
