// Stand-in for the Adjust SDK's Adjust entry point (com.adjust.sdk:adjust-android, not served here):
// attribution is not tracked; the lifecycle calls do nothing.
package com.adjust.sdk;

public class Adjust {
    public static void onCreate(AdjustConfig config) {
    }

    public static void onResume() {
    }

    public static void onPause() {
    }
}
