/*
 * Builds a GameStreamPresenter from six providers. create and the constructor only store the
 * providers, and nothing is resolved until get. Each get reads every provider once, so a new
 * presenter is built per call, holding whatever instances the providers hand out.
 */
package com.daldevo.game;

import com.daldevo.observability.DatadogReporter;
import com.daldevo.observability.LogEventConsumers;
import com.daldevo.observability.NonFatalErrorConsumers;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class GameStreamPresenterFactory implements dagger.internal.Factory<GameStreamPresenter> {
  /**
   * Each provider matches one constructor argument of GameStreamPresenter, kept in the same order.
   */
  private final Provider<GameStreamViewHost> hostProvider;
  private final Provider<StreamEventReporter> sessionProvider;
  private final Provider<LogEventConsumers> logConsumersProvider;
  private final Provider<DatadogReporter> reporterProvider;
  private final Provider<NonFatalErrorConsumers> errorConsumersProvider;
  private final Provider<OkHttpClient> httpClientProvider;

  public GameStreamPresenterFactory(Provider<GameStreamViewHost> hostProvider,
      Provider<StreamEventReporter> sessionProvider, Provider<LogEventConsumers> logConsumersProvider, Provider<DatadogReporter> reporterProvider, Provider<NonFatalErrorConsumers> errorConsumersProvider, Provider<OkHttpClient> httpClientProvider) {
    this.hostProvider = hostProvider;
    this.sessionProvider = sessionProvider;
    this.logConsumersProvider = logConsumersProvider;
    this.reporterProvider = reporterProvider;
    this.errorConsumersProvider = errorConsumersProvider;
    this.httpClientProvider = httpClientProvider;
  }

  public static GameStreamPresenterFactory create(Provider<GameStreamViewHost> hostProvider,
      Provider<StreamEventReporter> sessionProvider, Provider<LogEventConsumers> logConsumersProvider, Provider<DatadogReporter> reporterProvider, Provider<NonFatalErrorConsumers> errorConsumersProvider, Provider<OkHttpClient> httpClientProvider) {
    return new GameStreamPresenterFactory(hostProvider, sessionProvider, logConsumersProvider, reporterProvider, errorConsumersProvider, httpClientProvider);
  }

  @Override
  public GameStreamPresenter get() {
    // The order must match GameStreamPresenter's constructor: view host, stream event reporter,
    // log consumers, metrics reporter, non-fatal error consumers, then HTTP client. Whether
    // instances are shared between calls depends only on the providers, since this factory caches
    // nothing.
    return new GameStreamPresenter(this.hostProvider.get(), this.sessionProvider.get(), this.logConsumersProvider.get(), this.reporterProvider.get(), this.errorConsumersProvider.get(), this.httpClientProvider.get());
  }
}
