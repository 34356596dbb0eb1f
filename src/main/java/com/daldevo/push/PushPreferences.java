package com.daldevo.push;

import android.content.SharedPreferences;

/**
 * This class wraps entities stored in {@link SharedPreferences} related to
 * push notifications.
 */
public class PushPreferences {
    private final SharedPreferences sharedPreferences;

    /** This value represents the last time a push token was uploaded */
    private static final String PUSH_TOKEN_UPLOADED_AT = "push_token_uploaded_at";

    public PushPreferences(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public void setPushTokenUploadedNow() {
        // Stores wall-clock milliseconds; apply() updates the in-memory value immediately and
        // writes to disk in the background.
        sharedPreferences.edit().putLong(PUSH_TOKEN_UPLOADED_AT, System.currentTimeMillis()).apply();
    }

    public long getPushTokenUploadedTime() {
        // Returns 0 when no upload was ever recorded or after a reset.
        return sharedPreferences.getLong(PUSH_TOKEN_UPLOADED_AT, 0);
    }

    public void resetPushTokenUploadedTime() {
        sharedPreferences.edit().remove(PUSH_TOKEN_UPLOADED_AT).apply();
    }
}
