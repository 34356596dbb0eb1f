/*
 * Provides an Observable of HeartFinalistVote by calling
 * IncomingGameEvents.heartFinalistVoteEvents with a LogEventConsumers and a PublishProcessor of
 * GameEvent. get() takes both values from their providers on each call and forwards them through
 * the static heartFinalistVoteEvents method, which guards against a null result.
 */
package app.di;

import com.daldevo.model.GameEvent;
import com.daldevo.model.heart.HeartFinalistVote;
import com.daldevo.observability.LogEventConsumers;

import io.reactivex.processors.PublishProcessor;
import io.reactivex.Observable;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HeartFinalistVoteEventsFactory implements Factory<Observable<HeartFinalistVote>> {
  private final Provider<LogEventConsumers> consumersProvider;

  private final Provider<PublishProcessor<GameEvent<?>>> sourceProvider;

  public HeartFinalistVoteEventsFactory(Provider<LogEventConsumers> consumersProvider, Provider<PublishProcessor<GameEvent<?>>> sourceProvider) {  this.consumersProvider = consumersProvider; this.sourceProvider = sourceProvider; }

  public static HeartFinalistVoteEventsFactory create(Provider<LogEventConsumers> consumersProvider, Provider<PublishProcessor<GameEvent<?>>> sourceProvider) {
    return new HeartFinalistVoteEventsFactory(consumersProvider, sourceProvider);
  }

  /**
   * The raw PublishProcessor cast is unchecked and changes no data, since the same object reaches
   * IncomingGameEvents. A null return throws a NullPointerException carrying the message.
   */
  public static Observable<HeartFinalistVote> heartFinalistVoteEvents(LogEventConsumers consumers, PublishProcessor<GameEvent<?>> source) {
    return Preconditions.checkNotNull(IncomingGameEvents.heartFinalistVoteEvents(consumers, (PublishProcessor) source), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Observable<HeartFinalistVote> get() {
    return heartFinalistVoteEvents(consumersProvider.get(), sourceProvider.get());
  }
}
