/*
 * Dagger factory producing DatadogUrlProvider, which is built from an Android Context.
 */
package com.daldevo.network;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DatadogUrlProviderFactory implements Factory<DatadogUrlProvider> {
    private final Provider<Context> contextProvider;

    public DatadogUrlProviderFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static DatadogUrlProviderFactory create(Provider<Context> contextProvider) {
        return new DatadogUrlProviderFactory(contextProvider);
    }

    @Override
    public DatadogUrlProvider get() {
        // A fresh provider is constructed on every get(); this factory caches no instance.
        return new DatadogUrlProvider(contextProvider.get());
    }
}
