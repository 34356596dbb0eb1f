package com.daldevo.observability;

import com.daldevo.model.config.PublicConfig;

import db.f_2;

import javax.inject.Provider;

import za.c;

public final class DatadogMetricConsumerLoggedOut_Factory implements c<DatadogMetricConsumerLoggedOut> {
    private final Provider<DatadogReporter> datadogReporterProvider;

    private final Provider<f_2<PublicConfig>> publicConfigProvider;

    public DatadogMetricConsumerLoggedOut_Factory(Provider<DatadogReporter> datadogReporterProvider,
      Provider<f_2<PublicConfig>> publicConfigProvider) {
        this.datadogReporterProvider = datadogReporterProvider;
        this.publicConfigProvider = publicConfigProvider;
    }

    public static DatadogMetricConsumerLoggedOut_Factory create(
      Provider<DatadogReporter> datadogReporterProvider,
      Provider<f_2<PublicConfig>> publicConfigProvider) {
        return new DatadogMetricConsumerLoggedOut_Factory(datadogReporterProvider, publicConfigProvider);
    }

    @Override
    public DatadogMetricConsumerLoggedOut get() {
        return new DatadogMetricConsumerLoggedOut(datadogReporterProvider.get(), publicConfigProvider.get());
    }
}
