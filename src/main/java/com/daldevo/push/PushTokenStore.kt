/*
 * Persists when the push token was last uploaded, as wall-clock milliseconds in SharedPreferences.
 */
package com.daldevo.push

import android.content.SharedPreferences
import javax.inject.Inject

class PushTokenStore @Inject constructor(private val sharedPreferences: SharedPreferences) {

    companion object Variables {
        private const val PUSH_TOKEN_UPLOADED_AT = "push_token_uploaded_at"
    }

    /**
     * Returns 0 when nothing was stored or after clearUploadedAt.
     */
    fun getLastUploadedAt() = sharedPreferences.getLong(PUSH_TOKEN_UPLOADED_AT, 0L)

    fun clearUploadedAt() {
        sharedPreferences.edit().remove(PUSH_TOKEN_UPLOADED_AT).apply()
    }

    fun markUploadedNow() {
        // apply() writes to disk asynchronously.
        sharedPreferences.edit()
            .putLong(PUSH_TOKEN_UPLOADED_AT, System.currentTimeMillis())
            .apply()
    }
}
