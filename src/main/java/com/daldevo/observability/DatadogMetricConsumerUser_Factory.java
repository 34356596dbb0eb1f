/*
 * Dagger factory that builds DatadogMetricConsumerUser from a DatadogReporter and a Flowable of
 * Config. It parallels the logged-out factory, but takes Config instead of PublicConfig.
 */
package com.daldevo.observability;

import com.daldevo.model.config.Config;

import io.reactivex.Flowable;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DatadogMetricConsumerUser_Factory implements Factory<DatadogMetricConsumerUser> {
    private final Provider<DatadogReporter> datadogReporterProvider;
    /**
     * Yields the Flowable itself rather than a single Config value.
     */
    private final Provider<Flowable<Config>> userConfigProvider;

    public DatadogMetricConsumerUser_Factory(Provider<DatadogReporter> datadogReporterProvider,
                                             Provider<Flowable<Config>> userConfigProvider) {
        this.datadogReporterProvider = datadogReporterProvider;
        this.userConfigProvider = userConfigProvider;
    }

    public static DatadogMetricConsumerUser_Factory create(Provider<DatadogReporter> datadogReporterProvider,
                                                           Provider<Flowable<Config>> userConfigProvider) {
        return new DatadogMetricConsumerUser_Factory(datadogReporterProvider, userConfigProvider);
    }

    @Override
    public DatadogMetricConsumerUser get() {
        // Both providers are resolved on each get(), and a new consumer is built each time with
        // reporter first, then the config stream.
        return new DatadogMetricConsumerUser(datadogReporterProvider.get(), userConfigProvider.get());
    }

}
