/*
 * Dagger factory that builds AudioManagerUtil instances. Each get() call asks the provider for a
 * Context and returns a new instance, with nothing cached between calls.
 */
package com.daldevo.media.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioManagerUtil_Factory implements Factory<AudioManagerUtil> {
    private final Provider<Context> contextProvider;
    
    public AudioManagerUtil_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
    
    @Override public AudioManagerUtil get() {
        return new AudioManagerUtil(
          contextProvider.get());
    }
    
    /**
     * Static entry point that wraps the given provider in a new factory.
     */
    public static Factory<AudioManagerUtil> create(Provider<Context> contextProvider) {
        return new AudioManagerUtil_Factory(contextProvider);
    }
}
