/*
 * Dagger factory that builds DatadogMetricConsumerLoggedOut from a DatadogReporter and a Flowable
 * stream of PublicConfig.
 */
package com.daldevo.observability;

import com.daldevo.model.config.PublicConfig;

import io.reactivex.Flowable;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DatadogMetricConsumerLoggedOut_Factory implements Factory<DatadogMetricConsumerLoggedOut> {
    private final Provider<DatadogReporter> datadogReporterProvider;

    /**
     * The provider yields the Flowable itself, not a single config value; what is done with the
     * stream is left to the consumer.
     */
    private final Provider<Flowable<PublicConfig>> publicConfigProvider;

    public DatadogMetricConsumerLoggedOut_Factory(Provider<DatadogReporter> datadogReporterProvider,
      Provider<Flowable<PublicConfig>> publicConfigProvider) {
        this.datadogReporterProvider = datadogReporterProvider;
        this.publicConfigProvider = publicConfigProvider;
    }

    public static DatadogMetricConsumerLoggedOut_Factory create(
      Provider<DatadogReporter> datadogReporterProvider,
      Provider<Flowable<PublicConfig>> publicConfigProvider) {
        return new DatadogMetricConsumerLoggedOut_Factory(datadogReporterProvider, publicConfigProvider);
    }

    @Override
    public DatadogMetricConsumerLoggedOut get() {
        // Arguments follow the consumer's constructor order: reporter first, then the config
        // stream.
        return new DatadogMetricConsumerLoggedOut(datadogReporterProvider.get(), publicConfigProvider.get());
    }
}
