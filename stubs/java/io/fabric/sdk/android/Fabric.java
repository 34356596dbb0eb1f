// Stand-in for Fabric's entry point (io.fabric.sdk.android:fabric, not served here): starts no kit and
// reports nothing.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    private static final Fabric INSTANCE = new Fabric();

    public static Fabric with(Context context, Kit... kits) {
        return INSTANCE;
    }
}
