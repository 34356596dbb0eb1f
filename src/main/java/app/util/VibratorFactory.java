/*
 * Dagger factory that builds a new VibratorHelper on each get() call, around the Vibrator the
 * injected provider returns at that time.
 */
package app.util;

import android.os.Vibrator;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class VibratorFactory implements Factory<VibratorHelper> {

    private final Provider<Vibrator> vibrator;

    public VibratorFactory(Provider<Vibrator> vibrator) {
        this.vibrator = vibrator;
    }

    @Override
    public VibratorHelper get() {
        return new VibratorHelper(vibrator.get());
    }

    public static VibratorFactory create(Provider<Vibrator> vibrator) {
        return new VibratorFactory(vibrator);
    }
}
