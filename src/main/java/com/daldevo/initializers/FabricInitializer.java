/*
 * Starts Fabric with a new Crashlytics kit for the stored Context each time run() is called;
 * constructing the object alone does nothing.
 */
package com.daldevo.initializers;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

public class FabricInitializer {
    private final Context context;

    public FabricInitializer(Context context) {
        this.context = context;
    }

    public void run() {
        Fabric.with(context, new Crashlytics());
    }
}
