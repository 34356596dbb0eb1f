/*
 * Dagger factory that yields the Flowable of PostGame: get() reads a LogEventConsumers and the
 * shared PublishProcessor of GameMessage values from its providers. It hands them to
 * IncomingGameEvents.postGameEvents through provideEventConsumer. Because only providers are
 * stored, each get() produces the stream anew.
 */
package app.di;

import com.daldevo.model.GameMessage;
import com.daldevo.model.PostGame;
import com.daldevo.observability.LogEventConsumers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.reactivex.processors.PublishProcessor;

/** Provides the PostGame events taken from the game messages. */
public final class PostGameEventsFactory implements Factory<io.reactivex.Flowable<PostGame>> {

  private final Provider<LogEventConsumers> logEventConsumersProvider;

  /**
   * Source of incoming GameMessage values; streams built on different calls share a source only if
   * this binding hands back the same processor.
   */
  private final Provider<PublishProcessor<GameMessage<?>>> sourceProvider;

  public PostGameEventsFactory(
      Provider<LogEventConsumers> logEventConsumersProvider,
      Provider<PublishProcessor<GameMessage<?>>> sourceProvider) {
    this.logEventConsumersProvider = logEventConsumersProvider;
    this.sourceProvider = sourceProvider;
  }

  public static PostGameEventsFactory create(
      Provider<LogEventConsumers> logEventConsumersProvider,
      Provider<PublishProcessor<GameMessage<?>>> sourceProvider) {
    return new PostGameEventsFactory(logEventConsumersProvider, sourceProvider);
  }

  /**
   * Returns the PostGame stream that
   * IncomingGameEvents derives from the relay; a null result throws NullPointerException.
   */
  public static io.reactivex.Flowable<PostGame> provideEventConsumer(
      LogEventConsumers logEventConsumers, PublishProcessor<GameMessage<?>> source) {
    return Preconditions.checkNotNull(
        IncomingGameEvents.postGameEvents(logEventConsumers, source),
        "Cannot return null " + "from a non-@Nullable @Provides method");
  }

  @Override
  public io.reactivex.Flowable<PostGame> get() {
    return provideEventConsumer(logEventConsumersProvider.get(), sourceProvider.get());
  }
}
