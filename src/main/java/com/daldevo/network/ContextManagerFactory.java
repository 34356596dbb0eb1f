package com.daldevo.network;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ContextManagerFactory implements Factory<DatadogUrlProvider> {
    private final Provider<Context> contextProvider;

    public ContextManagerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextManagerFactory create(Provider<Context> contextProvider) {
        return new ContextManagerFactory(contextProvider);
    }

    @Override
    public DatadogUrlProvider get() {
        return new DatadogUrlProvider(contextProvider.get());
    }
}
