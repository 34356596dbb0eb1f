/*
 * Builds an Observable of QuestionCanceled for the graph by passing a LogEventConsumers and a
 * PublishProcessor of GameEvent to IncomingGameEvents.questionCanceledEvents. get() reads both
 * providers on every call and delegates to the static questionCanceledEvents method, so no stream
 * is stored in the factory.
 */
package app.di;

import com.daldevo.model.GameEvent;
import com.daldevo.model.QuestionCanceled;
import com.daldevo.observability.LogEventConsumers;

import io.reactivex.processors.PublishProcessor;
import io.reactivex.Observable;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuestionCanceledEventsFactory implements Factory<Observable<QuestionCanceled>> {
  private final Provider<LogEventConsumers> consumersProvider;

  private final Provider<PublishProcessor<GameEvent<?>>> sourceProvider;

  public QuestionCanceledEventsFactory(Provider<LogEventConsumers> consumersProvider, Provider<PublishProcessor<GameEvent<?>>> sourceProvider) {  this.consumersProvider = consumersProvider; this.sourceProvider = sourceProvider; }

  public static QuestionCanceledEventsFactory create(Provider<LogEventConsumers> consumersProvider, Provider<PublishProcessor<GameEvent<?>>> sourceProvider) {
    return new QuestionCanceledEventsFactory(consumersProvider, sourceProvider);
  }

  /**
   * The raw cast only relaxes the processor's static type. The same object is passed to
   * IncomingGameEvents. A null result makes checkNotNull throw a NullPointerException with this
   * message.
   */
  public static Observable<QuestionCanceled> questionCanceledEvents(LogEventConsumers consumers, PublishProcessor<GameEvent<?>> source) {
    return Preconditions.checkNotNull(IncomingGameEvents.questionCanceledEvents(consumers, (PublishProcessor) source), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Observable<QuestionCanceled> get() {
    return questionCanceledEvents(consumersProvider.get(), sourceProvider.get());
  }
}
