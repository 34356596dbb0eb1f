package com.daldevo.observability;

import com.daldevo.model.config.Config;

import db.f_2;

import javax.inject.Provider;

import za.c;

public final class DatadogMetricConsumerUser_Factory implements c<DatadogMetricConsumerUser> {
    private final Provider<DatadogReporter> datadogReporterProvider;
    private final Provider<f_2<Config>> userConfigProvider;

    public DatadogMetricConsumerUser_Factory(Provider<DatadogReporter> datadogReporterProvider,
                                             Provider<f_2<Config>> userConfigProvider) {
        this.datadogReporterProvider = datadogReporterProvider;
        this.userConfigProvider = userConfigProvider;
    }

    public static DatadogMetricConsumerUser_Factory create(Provider<DatadogReporter> datadogReporterProvider,
                                                           Provider<f_2<Config>> userConfigProvider) {
        return new DatadogMetricConsumerUser_Factory(datadogReporterProvider, userConfigProvider);
    }

    @Override
    public DatadogMetricConsumerUser get() {
        return new DatadogMetricConsumerUser(datadogReporterProvider.get(), userConfigProvider.get());
    }

}
