// Stand-in for Firebase Crashlytics' internal CommonUtils (com.google.firebase:firebase-crashlytics, not
// served here): with no crash reporter there is no Crashlytics installation id.
package com.google.firebase.crashlytics.internal.common;

import android.content.Context;

public class CommonUtils {
    public static String getInstallationId(Context context) {
        return null;
    }
}
