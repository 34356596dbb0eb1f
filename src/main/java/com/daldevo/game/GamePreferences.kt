/*
 * Stores a game key, a last broadcast id and a last broadcast show time in the injected
 * SharedPreferences. Each setter uses commit(), which writes synchronously, so a getter called
 * afterwards reads the new value.
 */
package com.daldevo.game

import android.annotation.SuppressLint
import android.content.SharedPreferences
import io.reactivex.Flowable
import javax.inject.Inject

@SuppressLint("ApplySharedPref")
class GamePreferences @Inject constructor(private val sharedPreferences: SharedPreferences) {

    fun getGameKey(): String {
        return sharedPreferences.getString("game_key", "")!!
    }

    fun getLastBroadcastId(): Long = sharedPreferences.getLong("last_broadcast_id", 0L)

    /**
     * The preference is read once, when this method is called, so the Flowable emits only that
     * value and does not reflect later writes.
     */
    fun getLastBroadcastShowTime(): Flowable<String> =
        Flowable.just(sharedPreferences.getString("last_broadcast_show_time", "")!!)

    fun setLastBroadcastShowTime(broadcastShowTime: String) {
        sharedPreferences.edit().putString("last_broadcast_show_time", broadcastShowTime).commit()
    }

    fun setGameKey(gameKey: String) {
        sharedPreferences.edit().putString("game_key", gameKey).commit()
    }

    fun setLastBroadcastId(lastBroadcastId: Long) {
        sharedPreferences.edit().putLong("last_broadcast_id", lastBroadcastId).commit()
    }
}
