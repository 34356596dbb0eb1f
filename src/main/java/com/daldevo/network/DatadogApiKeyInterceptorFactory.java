/*
 * Dagger factory that constructs DatadogApiKeyInterceptor, which needs an Android Context to read
 * the key from resources.
 */
package com.daldevo.network;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DatadogApiKeyInterceptorFactory implements Factory<DatadogApiKeyInterceptor> {
    private final Provider<Context> contextProvider;

    public DatadogApiKeyInterceptorFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static DatadogApiKeyInterceptorFactory create(Provider<Context> contextProvider) {
        return new DatadogApiKeyInterceptorFactory(contextProvider);
    }

    @Override
    public DatadogApiKeyInterceptor get() {
        // This factory can call the package-private constructor because it lives in the same
        // package.
        return new DatadogApiKeyInterceptor(contextProvider.get());
    }
}
