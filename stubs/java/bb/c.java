// Stand-in for a vendor crash-reporting SDK's entry class, kept under its R8 name bb.c (the SDK is not
// identified and not served here): J starts it, Q gives the client, C0 sets the user id, y0 clears it.
// Nothing is reported.
package bb;

import android.content.Context;

public class c {
    private static final c INSTANCE = new c();

    public static void J(Context context) {
    }

    public static c Q() {
        return INSTANCE;
    }

    public void C0(String userId) {
    }

    public void y0() {
    }
}
