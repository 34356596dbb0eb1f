// Stand-in for an internal singleton of the IAB Open Measurement SDK bundled with the IronSource ads
// SDK, kept under its R8 name f7.c (vendor-obfuscated, not served here): a() gives the instance,
// b(context) sets it up with the app context. Nothing is measured.
package f7;

import android.content.Context;

public final class c {
    private static final c INSTANCE = new c();

    public static c a() {
        return INSTANCE;
    }

    public void b(Context context) {
    }
}
