package com.daldevo;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test stand-in for what Google's cloud hands in: the instance id answers a fixed local token instead of fetching one
 * from Google's servers (needs instrumentedPackages = "com.google.firebase.iid"). The default Firebase app itself starts
 * with the program, from the project values in the resources.
 */
@Implements(FirebaseInstanceId.class)
public class FirebaseInstanceIdShadow {
    public static final String TOKEN = "test-push-token";

    @Implementation public String getToken() { return TOKEN; }

    /** Forgets this test's Firebase app, so the next test's program starts its own. */
    public static void reset() {
        FirebaseApp.clearInstancesForTest();
        FirebaseInstanceId.clearInstancesForTest();
    }
}
