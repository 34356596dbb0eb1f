// Stand-in for an internal class of the IAB Open Measurement SDK bundled with the IronSource ads SDK,
// kept under its R8 name h7.b (vendor-obfuscated, not served here): c(context) sets it up with the app
// context. Nothing is measured.
package h7;

import android.content.Context;

public final class b {
    public static void c(Context context) {
    }
}
