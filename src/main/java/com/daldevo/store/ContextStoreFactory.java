/*
 * Dagger factory that builds a StorePreferences from the Context its provider supplies. Each get
 * call creates a new instance and asks the provider for the Context at that moment.
 */
package com.daldevo.store;

import android.content.Context;

import javax.inject.Provider;

public final class ContextStoreFactory implements dagger.internal.Factory<StorePreferences> {
    private final Provider<Context> contextProvider;

    /**
     * Only stores the provider, so no Context is fetched until get runs.
     */
    public ContextStoreFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextStoreFactory create(Provider<Context> contextProvider) {
        return new ContextStoreFactory(contextProvider);
    }

    @Override
    public StorePreferences get() {
        return new StorePreferences(contextProvider.get());
    }
}
