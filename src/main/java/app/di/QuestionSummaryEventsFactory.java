/*
 * Supplies the Observable of QuestionSummary events from IncomingGameEvents.questionSummaryEvents,
 * fed by a PublishProcessor of GameEvent and a LogEventConsumers. get() resolves both providers on
 * each call and delegates to the static questionSummaryEvents, which rejects a null result with a
 * NullPointerException.
 */
package app.di;

import com.daldevo.model.GameEvent;
import com.daldevo.model.QuestionSummary;
import com.daldevo.observability.LogEventConsumers;

import io.reactivex.processors.PublishProcessor;
import io.reactivex.Observable;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuestionSummaryEventsFactory implements Factory<Observable<QuestionSummary>> {
  private final Provider<PublishProcessor<GameEvent<?>>> sourceProvider;

  private final Provider<LogEventConsumers> consumersProvider;

  public QuestionSummaryEventsFactory(Provider<PublishProcessor<GameEvent<?>>> sourceProvider, Provider<LogEventConsumers> consumersProvider) {  this.sourceProvider = sourceProvider; this.consumersProvider = consumersProvider; }

  /**
   * The source provider comes before the consumers provider here, in create, the constructor and
   * questionSummaryEvents alike. This is the reverse of the question and question-finished
   * factories.
   */
  public static QuestionSummaryEventsFactory create(Provider<PublishProcessor<GameEvent<?>>> sourceProvider, Provider<LogEventConsumers> consumersProvider) {
    return new QuestionSummaryEventsFactory(sourceProvider, consumersProvider);
  }

  public static Observable<QuestionSummary> questionSummaryEvents(PublishProcessor<GameEvent<?>> source, LogEventConsumers consumers) {
    return Preconditions.checkNotNull(IncomingGameEvents.questionSummaryEvents((PublishProcessor) source, consumers), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Observable<QuestionSummary> get() {
    return questionSummaryEvents(sourceProvider.get(), consumersProvider.get());
  }
}
