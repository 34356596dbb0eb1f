/*
 * Dagger factory that creates a new VolumeLevelProvider on every get() call, handing it the
 * Context the injected provider returns at that time.
 */
package app.util;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ContextFactory implements Factory<VolumeLevelProvider> {

    private final Provider<Context> context;

    public ContextFactory(Provider<Context> context) {
        this.context = context;
    }

    @Override
    public VolumeLevelProvider get() {
        return new VolumeLevelProvider(context.get());
    }

    public static ContextFactory create(Provider<Context> context) {
        return new ContextFactory(context);
    }
}
