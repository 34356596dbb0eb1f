package com.daldevo.network;

import app.util.CountryUtils;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NetworkStatusReporterFactory implements Factory<HeaderInterceptor> {
    private final Provider<CountryUtils> dependencyProvider;

    public NetworkStatusReporterFactory(Provider<CountryUtils> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static NetworkStatusReporterFactory create(Provider<CountryUtils> dependencyProvider) {
        return new NetworkStatusReporterFactory(dependencyProvider);
    }

    @Override
    public HeaderInterceptor get() {
        return new HeaderInterceptor(dependencyProvider.get());
    }
}
