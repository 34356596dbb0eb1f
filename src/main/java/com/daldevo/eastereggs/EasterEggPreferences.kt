/*
 * Records when the make-it-rain easter egg last ran and checks whether a cooldown has passed since
 * then.
 */
package com.daldevo.eastereggs

import android.content.SharedPreferences

import java.util.concurrent.TimeUnit

import org.joda.time.DateTime

class EasterEggPreferences(private val sharedPreferences: SharedPreferences) {
    fun setLastMakeItRainDate(date: Long) {
        sharedPreferences.edit().putLong("last_make_it_rain_date", date).apply()
    }

    private fun getLastMakeItRainDate(): Long {
        return sharedPreferences.getLong("last_make_it_rain_date", 0L)
    }

    fun isEligibleForMakeItRain(cooldownInSeconds: Long): Boolean {
        // No stored date means it has never run, so the user is eligible.
        if (!sharedPreferences.contains("last_make_it_rain_date")) return true

        val nowMillis = DateTime.now().millis
        val difference = nowMillis - getLastMakeItRainDate()
        // The comparison is strict: with a 60 s cooldown, 60000 ms elapsed is not yet eligible but
        // 60001 ms is.
        return difference > TimeUnit.SECONDS.toMillis(cooldownInSeconds)
    }
}
