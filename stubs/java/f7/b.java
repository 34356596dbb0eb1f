// Stand-in for an internal singleton of the IAB Open Measurement SDK bundled with the IronSource ads
// SDK, kept under its R8 name f7.b (vendor-obfuscated, not served here): a() gives the instance,
// b(context) sets it up with the app context. Nothing is measured.
package f7;

import android.content.Context;

public final class b {
    private static final b INSTANCE = new b();

    public static b a() {
        return INSTANCE;
    }

    public void b(Context context) {
    }
}
