// Stand-in for TrueTime's TrueTimeRx (com.instacart truetime-android, not served here): the clock is
// answered from the system clock instead of an NTP pool.
package com.instacart.library.truetime;

import android.content.Context;
import io.reactivex.Flowable;
import java.util.Date;

public class TrueTimeRx {
    private static final TrueTimeRx INSTANCE = new TrueTimeRx();
    private static volatile boolean initialized;

    public static TrueTimeRx build() {
        return INSTANCE;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static Date now() {
        if (!initialized) throw new IllegalStateException("You need to call init() on TrueTime at least once.");
        return new Date();
    }

    public TrueTimeRx withSharedPreferences(Context context) {
        return this;
    }

    public TrueTimeRx withConnectionTimeout(int timeoutInMillis) {
        return this;
    }

    public Flowable<Date> initializeRx(String ntpPool) {
        return Flowable.fromCallable(() -> {
            initialized = true;
            return new Date();
        });
    }
}
