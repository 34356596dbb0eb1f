/*
 * Static helpers that report push-notification events to analytics under fixed event names. All of
 * them log through one ClientEventReporter, fetched once when the class is loaded.
 */
package com.daldevo.push;

import android.util.Pair;

import com.daldevo.util.StringUtils;
import com.daldevo.util.analytics.ClientEventReporter;

public final class PushEventReporter {

    private static final ClientEventReporter sReporter = ClientEventReporter.get();

    public static void reportOpen(String type, String message) {
        sReporter.log("app_openedPush", new Pair<>("type", StringUtils.emptyIfNull(type)));

        // The type is made null-safe and lower-cased before the PushType lookup. Only a type that
        // resolves to Wave adds the second event, which carries the message exactly as passed in.
        if (PushType.Companion.from(StringUtils.emptyIfNull(type).toLowerCase()) instanceof PushType.Wave) {
            sReporter.log("game_outOfGameWaveHandled", new Pair<>("message", message));
        }
    }

    public static void reportTokenRefresh(boolean isFirstToken) {
        sReporter.log("push_tokenReceived", new Pair<>("isFirstToken", isFirstToken));
    }

    public static void reportTokenRefreshInvalid() {
        sReporter.log("push_tokenReceivedInvalid");
    }

    public static void reportTokenUpload() {
        sReporter.log("push_upload");
    }

    public static void reportTokenUploadFailed() {
        sReporter.log("push_uploadFailed");
    }

    public static void reportDisplayed() {
        sReporter.log("push_displayed");
    }

    public static void reportDisabled() {
        sReporter.log("push_declined");
    }

}
