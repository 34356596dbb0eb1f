package com.daldevo.network;

import android.content.Context;

import javax.inject.Provider;

import za.c;

public final class ContextManagerFactory implements c<DatadogUrlProvider> {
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
