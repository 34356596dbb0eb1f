/*
 * Builds the Observable of HeartFinalistIntro for the dependency graph by passing a
 * LogEventConsumers and a PublishProcessor of GameEvent to
 * IncomingGameEvents.heartFinalistIntroEvents. get() asks both providers for a value on every
 * call, keeps nothing between calls, and routes the pair through the static
 * heartFinalistIntroEvents method.
 */
package app.di;

import com.daldevo.model.GameEvent;
import com.daldevo.model.heart.HeartFinalistIntro;
import com.daldevo.observability.LogEventConsumers;

import io.reactivex.processors.PublishProcessor;
import io.reactivex.Observable;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HeartFinalistIntroEventsFactory implements Factory<Observable<HeartFinalistIntro>> {
  private final Provider<LogEventConsumers> consumersProvider;

  private final Provider<PublishProcessor<GameEvent<?>>> sourceProvider;

  public HeartFinalistIntroEventsFactory(Provider<LogEventConsumers> consumersProvider, Provider<PublishProcessor<GameEvent<?>>> sourceProvider) {  this.consumersProvider = consumersProvider; this.sourceProvider = sourceProvider; }

  public static HeartFinalistIntroEventsFactory create(Provider<LogEventConsumers> consumersProvider, Provider<PublishProcessor<GameEvent<?>>> sourceProvider) {
    return new HeartFinalistIntroEventsFactory(consumersProvider, sourceProvider);
  }

  /**
   * The raw PublishProcessor cast only widens the compile-time type for the IncomingGameEvents
   * call; the same processor object is passed, not a copy. A null result makes checkNotNull throw
   * a NullPointerException carrying the message.
   */
  public static Observable<HeartFinalistIntro> heartFinalistIntroEvents(LogEventConsumers consumers, PublishProcessor<GameEvent<?>> source) {
    return Preconditions.checkNotNull(IncomingGameEvents.heartFinalistIntroEvents(consumers, (PublishProcessor) source), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Observable<HeartFinalistIntro> get() {
    return heartFinalistIntroEvents(consumersProvider.get(), sourceProvider.get());
  }
}
