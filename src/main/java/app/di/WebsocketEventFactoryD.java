package app.di;

import com.daldevo.model.Placeholder3;
import com.daldevo.model.websocket.SurveyQuestion;
import com.daldevo.observability.LogEventConsumers;

import javax.inject.Provider;
import za.Factory;
import za.Preconditions;

/**
 * Every get() re-reads both providers and calls surveyQuestionEvents anew; no SurveyQuestion
 * stream is kept in this factory.
 */
public final class WebsocketEventFactoryD implements Factory<db.f_2<SurveyQuestion>> {
  private final Provider<LogEventConsumers> consumersProvider;

  private final Provider<cc.c<Placeholder3<?>>> sourceProvider;

  public WebsocketEventFactoryD(Provider<LogEventConsumers> consumersProvider,
      Provider<cc.c<Placeholder3<?>>> sourceProvider) {
    this.consumersProvider = consumersProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public db.f_2<SurveyQuestion> get() {
    return provideWebsocketEventD(consumersProvider.get(), sourceProvider.get());
  }

  public static WebsocketEventFactoryD create(Provider<LogEventConsumers> consumersProvider,
      Provider<cc.c<Placeholder3<?>>> sourceProvider) {
    return new WebsocketEventFactoryD(consumersProvider, sourceProvider);
  }

  public static db.f_2<SurveyQuestion> provideWebsocketEventD(LogEventConsumers consumers,
      cc.c<Placeholder3<?>> source) {
    // The cast through cc.c<?> is unchecked and only fits the generic parameter type; the same
    // source object goes through.
    db.f_2<SurveyQuestion> observable = IncomingGameEvents.surveyQuestionEvents(consumers, (cc.c<Placeholder3<? extends Object>>) (cc.c<?>) source);
    // A null stream fails here, not later where it is used.
    return Preconditions.checkNotNull(observable, "Cannot return null from a non-@Nullable @Provides method");
  }
}
