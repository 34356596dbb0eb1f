/*
 * Builds the Flowable of SurveyQuestion items by passing a LogEventConsumers and a
 * PublishProcessor of Placeholder3 to IncomingGameEvents.surveyQuestionEvents. The constructor and
 * create only store the providers. get() resolves them in consumers-then-source order and
 * delegates to the static surveyQuestionEvents, which fails fast on a null result.
 */
package app.di;

import com.daldevo.model.Placeholder3;
import com.daldevo.model.websocket.SurveyQuestion;
import com.daldevo.observability.LogEventConsumers;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SurveyQuestionEventsFactory implements Factory<io.reactivex.Flowable<SurveyQuestion>> {
  private final Provider<LogEventConsumers> consumersProvider;

  private final Provider<io.reactivex.processors.PublishProcessor<Placeholder3<?>>> sourceProvider;

  public SurveyQuestionEventsFactory(Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<Placeholder3<?>>> sourceProvider) {
    this.consumersProvider = consumersProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public io.reactivex.Flowable<SurveyQuestion> get() {
    // Each call reaches IncomingGameEvents again, and whether the processor is shared across calls
    // depends only on its provider.
    return surveyQuestionEvents(consumersProvider.get(), sourceProvider.get());
  }

  public static SurveyQuestionEventsFactory create(Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<Placeholder3<?>>> sourceProvider) {
    return new SurveyQuestionEventsFactory(consumersProvider, sourceProvider);
  }

  public static io.reactivex.Flowable<SurveyQuestion> surveyQuestionEvents(LogEventConsumers consumers,
      io.reactivex.processors.PublishProcessor<Placeholder3<?>> source) {
    // The cast through io.reactivex.processors.PublishProcessor<?> is unchecked and only fits the generic parameter type; the same
    // source object goes through.
    io.reactivex.Flowable<SurveyQuestion> observable = IncomingGameEvents.surveyQuestionEvents(consumers, (io.reactivex.processors.PublishProcessor<Placeholder3<? extends Object>>) (io.reactivex.processors.PublishProcessor<?>) source);
    // checkNotNull returns the Flowable unchanged when it is present and otherwise throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(observable, "Cannot return null from a non-@Nullable @Provides method");
  }
}
