/*
 * Builds a TriviaGameStateProvider from eleven providers. They cover two millisecond values, game
 * preferences, an analytics dispatcher and a metrics reporter. They also cover streams of
 * extra-life grants, game status, questions and question summaries, plus the extra-life modal
 * prefs and the user cache. Each get reads every provider once and passes the results in
 * constructor order, making a new instance per call. The factory holds no state beyond the
 * providers.
 */
package com.daldevo.game;

import com.daldevo.observability.DatadogReporter;

import javax.inject.Provider;

import analytics.EventDispatcher;

import app.config.UserCache;

import com.daldevo.model.ExtraLifeIssued;
import com.daldevo.model.GameStatus;
import com.daldevo.model.QuestionSummary;
import com.daldevo.model.TriviaQuestion2;

public final class TriviaGameStateProviderFactory implements dagger.internal.Factory<TriviaGameStateProvider> {
  /**
   * durationMsProvider and delayMsProvider are both Provider<Long>, so only their position
   * separates them. Swapping them compiles and silently exchanges the two values.
   */
  private final Provider<Long> durationMsProvider;

  private final Provider<Long> delayMsProvider;

  private final Provider<GamePreferences> gamePreferencesProvider;

  private final Provider<EventDispatcher> eventDispatcherProvider;

  private final Provider<DatadogReporter> datadogReporterProvider;

  /**
   * The four stream providers have distinct element types, so the compiler catches a mix-up among
   * them, unlike the two Long providers.
   */
  private final Provider<io.reactivex.Flowable<ExtraLifeIssued>> extraLifeIssuedProvider;

  private final Provider<io.reactivex.Flowable<GameStatus>> gameStatusProvider;

  private final Provider<ExtraLifeModalPrefs> extraLifeModalPrefsProvider;

  private final Provider<io.reactivex.Flowable<TriviaQuestion2>> triviaQuestionProvider;

  private final Provider<io.reactivex.Flowable<QuestionSummary>> questionSummaryProvider;

  /**
   * Despite its name, it provides the UserCache, which is passed as the last constructor argument.
   */
  private final Provider<UserCache> stringsProvider;

  public TriviaGameStateProviderFactory(Provider<Long> durationMsProvider, Provider<Long> delayMsProvider,
      Provider<GamePreferences> gamePreferencesProvider,
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<DatadogReporter> datadogReporterProvider,
      Provider<io.reactivex.Flowable<ExtraLifeIssued>> extraLifeIssuedProvider,
      Provider<io.reactivex.Flowable<GameStatus>> gameStatusProvider,
      Provider<ExtraLifeModalPrefs> extraLifeModalPrefsProvider,
      Provider<io.reactivex.Flowable<TriviaQuestion2>> triviaQuestionProvider,
      Provider<io.reactivex.Flowable<QuestionSummary>> questionSummaryProvider,
      Provider<UserCache> stringsProvider) {
    this.durationMsProvider = durationMsProvider;
    this.delayMsProvider = delayMsProvider;
    this.gamePreferencesProvider = gamePreferencesProvider;
    this.eventDispatcherProvider = eventDispatcherProvider;
    this.datadogReporterProvider = datadogReporterProvider;
    this.extraLifeIssuedProvider = extraLifeIssuedProvider;
    this.gameStatusProvider = gameStatusProvider;
    this.extraLifeModalPrefsProvider = extraLifeModalPrefsProvider;
    this.triviaQuestionProvider = triviaQuestionProvider;
    this.questionSummaryProvider = questionSummaryProvider;
    this.stringsProvider = stringsProvider;
  }

  public static TriviaGameStateProviderFactory create(Provider<Long> durationMsProvider,
      Provider<Long> delayMsProvider, Provider<GamePreferences> gamePreferencesProvider,
      Provider<EventDispatcher> eventDispatcherProvider,
      Provider<DatadogReporter> datadogReporterProvider,
      Provider<io.reactivex.Flowable<ExtraLifeIssued>> extraLifeIssuedProvider,
      Provider<io.reactivex.Flowable<GameStatus>> gameStatusProvider,
      Provider<ExtraLifeModalPrefs> extraLifeModalPrefsProvider,
      Provider<io.reactivex.Flowable<TriviaQuestion2>> triviaQuestionProvider,
      Provider<io.reactivex.Flowable<QuestionSummary>> questionSummaryProvider,
      Provider<UserCache> stringsProvider) {
    return new TriviaGameStateProviderFactory(durationMsProvider, delayMsProvider, gamePreferencesProvider, eventDispatcherProvider, datadogReporterProvider, extraLifeIssuedProvider, gameStatusProvider, extraLifeModalPrefsProvider, triviaQuestionProvider, questionSummaryProvider, stringsProvider);
  }

  @Override
  public TriviaGameStateProvider get() {
    // The order is duration, delay, preferences, dispatcher, reporter, extra-life stream, status
    // stream, modal prefs, question stream, summary stream, then the user cache.
    return new TriviaGameStateProvider(
        durationMsProvider.get(),
        delayMsProvider.get(),
    gamePreferencesProvider.get(), eventDispatcherProvider.get(), datadogReporterProvider.get(), extraLifeIssuedProvider.get(), gameStatusProvider.get(), extraLifeModalPrefsProvider.get(), triviaQuestionProvider.get(), questionSummaryProvider.get(), stringsProvider.get());
  }
}
