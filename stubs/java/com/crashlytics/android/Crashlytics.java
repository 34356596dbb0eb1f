// Stand-in for Fabric Crashlytics (com.crashlytics.sdk.android:crashlytics, not served here): crash
// reports, logs and user names go nowhere.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
    public static void log(String message) {
    }

    public static void logException(Throwable throwable) {
    }

    public static void setUserName(String name) {
    }
}
