/*
 * Supplies the Observable of QuestionFinished events that
 * IncomingGameEvents.questionFinishedEvents derives from a LogEventConsumers and a
 * PublishProcessor of GameEvent. Each get() asks both providers again, consumers first, and passes
 * them to the static questionFinishedEvents. Nothing is cached in this factory.
 */
package app.di;

import com.daldevo.model.GameEvent;
import com.daldevo.model.QuestionFinished;
import com.daldevo.observability.LogEventConsumers;

import io.reactivex.processors.PublishProcessor;
import io.reactivex.Observable;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuestionFinishedEventsFactory implements Factory<Observable<QuestionFinished>> {
  private final Provider<LogEventConsumers> consumersProvider;

  private final Provider<PublishProcessor<GameEvent<?>>> sourceProvider;

  public QuestionFinishedEventsFactory(Provider<LogEventConsumers> consumersProvider, Provider<PublishProcessor<GameEvent<?>>> sourceProvider) {  this.consumersProvider = consumersProvider; this.sourceProvider = sourceProvider; }

  public static QuestionFinishedEventsFactory create(Provider<LogEventConsumers> consumersProvider, Provider<PublishProcessor<GameEvent<?>>> sourceProvider) {
    return new QuestionFinishedEventsFactory(consumersProvider, sourceProvider);
  }

  public static Observable<QuestionFinished> questionFinishedEvents(LogEventConsumers consumers, PublishProcessor<GameEvent<?>> source) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if
    // IncomingGameEvents returns null. The raw cast is unchecked and passes the same source object
    // through.
    return Preconditions.checkNotNull(IncomingGameEvents.questionFinishedEvents(consumers, (PublishProcessor) source), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Observable<QuestionFinished> get() {
    return questionFinishedEvents(consumersProvider.get(), sourceProvider.get());
  }
}
