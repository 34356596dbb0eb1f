// Stand-in for an internal singleton of the IAB Open Measurement SDK bundled with the IronSource ads
// SDK, kept under its R8 name f7.e_2 (vendor-obfuscated, not served here): c() gives the instance,
// d(context) sets it up with the app context. Nothing is measured.
package f7;

import android.content.Context;

public final class e_2 {
    private static final e_2 INSTANCE = new e_2();

    public static e_2 c() {
        return INSTANCE;
    }

    public void d(Context context) {
    }
}
