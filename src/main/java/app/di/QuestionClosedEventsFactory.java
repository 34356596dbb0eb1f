/*
 * Provides an Observable of QuestionClosed from IncomingGameEvents.questionClosedEvents, given a
 * LogEventConsumers and a GameEvent PublishProcessor. get() fetches both values from their
 * providers on each call and routes them through the static questionClosedEvents method, which
 * keeps null out of the graph.
 */
package app.di;

import com.daldevo.model.GameEvent;
import com.daldevo.model.QuestionClosed;
import com.daldevo.observability.LogEventConsumers;

import io.reactivex.processors.PublishProcessor;
import io.reactivex.Observable;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuestionClosedEventsFactory implements Factory<Observable<QuestionClosed>> {
  private final Provider<LogEventConsumers> consumersProvider;

  private final Provider<PublishProcessor<GameEvent<?>>> sourceProvider;

  public QuestionClosedEventsFactory(Provider<LogEventConsumers> consumersProvider, Provider<PublishProcessor<GameEvent<?>>> sourceProvider) {  this.consumersProvider = consumersProvider; this.sourceProvider = sourceProvider; }

  public static QuestionClosedEventsFactory create(Provider<LogEventConsumers> consumersProvider, Provider<PublishProcessor<GameEvent<?>>> sourceProvider) {
    return new QuestionClosedEventsFactory(consumersProvider, sourceProvider);
  }

  /**
   * The raw PublishProcessor cast changes only the compile-time type. The processor object itself
   * is passed through. If IncomingGameEvents returns null, a NullPointerException with this
   * message is thrown.
   */
  public static Observable<QuestionClosed> questionClosedEvents(LogEventConsumers consumers, PublishProcessor<GameEvent<?>> source) {
    return Preconditions.checkNotNull(IncomingGameEvents.questionClosedEvents(consumers, (PublishProcessor) source), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Observable<QuestionClosed> get() {
    return questionClosedEvents(consumersProvider.get(), sourceProvider.get());
  }
}
