package com.daldevo.network;

import android.content.Context;

import javax.inject.Provider;

import za.c;

public final class DatadogApiKeyInterceptorFactory implements c<DatadogApiKeyInterceptor> {
    private final Provider<Context> contextProvider;

    public DatadogApiKeyInterceptorFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static DatadogApiKeyInterceptorFactory create(Provider<Context> contextProvider) {
        return new DatadogApiKeyInterceptorFactory(contextProvider);
    }

    @Override
    public DatadogApiKeyInterceptor get() {
        return new DatadogApiKeyInterceptor(contextProvider.get());
    }
}
