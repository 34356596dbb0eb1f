/*
 * Keeps the friend-request poll timestamp in SharedPreferences, and clearing it writes 0 under its
 * key.
 */
package com.daldevo.friends

import android.content.SharedPreferences
import core.model.SystemClock
import javax.inject.Inject

class FriendRequestPollPrefs @Inject constructor(
        clock: SystemClock,
        private val sharedPreferences: SharedPreferences
) {

    /**
     * apply() updates the in-memory preferences right away and writes to disk in the background.
     */
    fun clearPollTimestamp() {
        sharedPreferences
                .edit()
                .putLong("last_friend_request_count_poll", 0L)
                .apply()
    }

    /** Opening the friends screen resets the friend request count poll. */
    fun refresh() = clearPollTimestamp()
}
