/*
 * Provides the current network time as a Single<Date> using the TrueTimeRx library.
 */
package com.daldevo.libs;

import android.content.Context;

import com.instacart.library.truetime.TrueTimeRx;

import io.reactivex.Single;

import java.util.Date;

public class TrueTimeSupplier {

    private final Context context;

    TrueTimeSupplier(Context context) {
        this.context = context;
    }

    public Single<Date> get() {
        // The work runs on subscription. TrueTimeRx is first pointed at the app's
        // SharedPreferences. If already initialized, it returns its time at once; otherwise it
        // blocks until initialization against the host below emits.
        return Single.create(emitter -> {
            TrueTimeRx.build().withSharedPreferences(context);
            if (TrueTimeRx.isInitialized()) {
                emitter.onSuccess(TrueTimeRx.now());
            } else {
                emitter.onSuccess(TrueTimeRx.build().initializeRx("time.google.com").blockingFirst());
            }
        });
    }

}
