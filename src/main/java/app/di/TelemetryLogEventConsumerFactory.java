/*
 * Dagger factory that assembles the TelemetryLogEventConsumer from six dependencies: an
 * ApiBaseUrlProvider, an ApiService, a DatadogReporter, NonFatalErrorConsumers, an
 * AnalyticsTracker and a Flowable of Config. On every call, get() resolves all six from their
 * providers and passes them in the same order through provideTelemetryLogEventConsumer to
 * ServiceModule.provideTelemetryLogEventConsumer, whose result is null-checked. No consumer is
 * cached here, so each get() builds one again.
 */
package app.di;

import app.analytics.AnalyticsTracker;

import com.daldevo.model.config.Config;
import com.daldevo.network.ApiBaseUrlProvider;
import com.daldevo.network.ApiService;
import com.daldevo.observability.DatadogReporter;
import com.daldevo.observability.NonFatalErrorConsumers;
import com.daldevo.observability.TelemetryLogEventConsumer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Returns Telemetry Log Event Consumer Object. */
public final class TelemetryLogEventConsumerFactory implements Factory<TelemetryLogEventConsumer> {

  private final Provider<ApiBaseUrlProvider> networkProvider;

  /**
   * Holds the provider of the ApiService, which becomes the second argument to ServiceModule.
   */
  private final Provider<ApiService> interceptorProvider;

  private final Provider<DatadogReporter> datadogReporterProvider;

  private final Provider<NonFatalErrorConsumers> nonFatalErrorConsumersProvider;

  /**
   * Holds the provider of the AnalyticsTracker, the fifth argument; the Config data arrives
   * separately through configRepositoryProvider.
   */
  private final Provider<AnalyticsTracker> configProvider;

  /**
   * Supplies the Flowable of Config; get() passes the stream object itself, and this factory never
   * subscribes to it.
   */
  private final Provider<io.reactivex.Flowable<Config>> configRepositoryProvider;

  public TelemetryLogEventConsumerFactory(
      Provider<ApiBaseUrlProvider> networkProvider,
      Provider<ApiService> interceptorProvider,
      Provider<DatadogReporter> datadogReporterProvider,
      Provider<NonFatalErrorConsumers> nonFatalErrorConsumersProvider,
      Provider<AnalyticsTracker> configProvider,
      Provider<io.reactivex.Flowable<Config>> configRepositoryProvider) {
    this.networkProvider = networkProvider;
    this.interceptorProvider = interceptorProvider;
    this.datadogReporterProvider = datadogReporterProvider;
    this.nonFatalErrorConsumersProvider = nonFatalErrorConsumersProvider;
    this.configProvider = configProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static TelemetryLogEventConsumerFactory create(
      Provider<ApiBaseUrlProvider> networkProvider,
      Provider<ApiService> interceptorProvider,
      Provider<DatadogReporter> datadogReporterProvider,
      Provider<NonFatalErrorConsumers> nonFatalErrorConsumersProvider,
      Provider<AnalyticsTracker> configProvider,
      Provider<io.reactivex.Flowable<Config>> configRepositoryProvider) {
    return new TelemetryLogEventConsumerFactory(
        networkProvider,
        interceptorProvider,
        datadogReporterProvider,
        nonFatalErrorConsumersProvider,
        configProvider,
        configRepositoryProvider);
  }

  /**
   * Parameter names end in Provider, but each parameter is a plain instance; a null consumer from
   * ServiceModule throws NullPointerException with the message below.
   */
  public static TelemetryLogEventConsumer provideTelemetryLogEventConsumer(
      ApiBaseUrlProvider networkProvider,
      ApiService interceptorProvider,
      DatadogReporter datadogReporterProvider,
      NonFatalErrorConsumers nonFatalErrorConsumersProvider,
      AnalyticsTracker configProvider,
      io.reactivex.Flowable<Config> configRepository) {
    return Preconditions.checkNotNull(
        ServiceModule.provideTelemetryLogEventConsumer(
            networkProvider,
            interceptorProvider,
            datadogReporterProvider,
            nonFatalErrorConsumersProvider,
            configProvider,
            configRepository),
        "Cannot return null " + "from a non-@Nullable @Provides method");
  }

  @Override
  public TelemetryLogEventConsumer get() {
    // Every provider is resolved on each call even though only one consumer is returned, so each
    // dependency is fetched again per get() unless its binding is scoped.
    return provideTelemetryLogEventConsumer(
        networkProvider.get(),
        interceptorProvider.get(),
        datadogReporterProvider.get(),
        nonFatalErrorConsumersProvider.get(),
        configProvider.get(),
        configRepositoryProvider.get());
  }
}
