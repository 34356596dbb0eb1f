/*
 * Supplies the Observable of Question events that IncomingGameEvents.questionEvents builds from a
 * LogEventConsumers and a PublishProcessor of GameEvent. Each get() resolves both providers and
 * hands them to the static questionEvents. That method turns a null result into a
 * NullPointerException instead of returning it.
 */
package app.di;

import com.daldevo.model.GameEvent;
import com.daldevo.model.Question;
import com.daldevo.observability.LogEventConsumers;

import io.reactivex.processors.PublishProcessor;
import io.reactivex.Observable;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuestionEventsFactory implements Factory<Observable<Question>> {
  private final Provider<LogEventConsumers> consumersProvider;

  private final Provider<PublishProcessor<GameEvent<?>>> sourceProvider;

  public QuestionEventsFactory(Provider<LogEventConsumers> consumersProvider, Provider<PublishProcessor<GameEvent<?>>> sourceProvider) {  this.consumersProvider = consumersProvider; this.sourceProvider = sourceProvider; }

  public static QuestionEventsFactory create(Provider<LogEventConsumers> consumersProvider, Provider<PublishProcessor<GameEvent<?>>> sourceProvider) {
    return new QuestionEventsFactory(consumersProvider, sourceProvider);
  }

  public static Observable<Question> questionEvents(LogEventConsumers consumers, PublishProcessor<GameEvent<?>> source) {
    // The raw PublishProcessor cast is unchecked and only drops the generic argument to fit the
    // callee's parameter; the same source object is passed on.
    return Preconditions.checkNotNull(IncomingGameEvents.questionEvents(consumers, (PublishProcessor) source), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Observable<Question> get() {
    return questionEvents(consumersProvider.get(), sourceProvider.get());
  }
}
