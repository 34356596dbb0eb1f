/*
 * Keeps season XP settings as a single JSON string in an injected SharedPreferences under one key.
 * Writes use commit, so they finish before returning.
 */
package com.daldevo.seasonXp

import android.annotation.SuppressLint
import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Named

@SuppressLint("ApplySharedPref")
class SeasonXpPreferences @Inject constructor(
    @Named("seasonXpSettings")
    private val sharedPreferences: SharedPreferences
) {

    /**
     * Writes an empty string rather than removing the key, and readers treat that the same as a
     * missing value.
     */
    fun clearSettings(){
        sharedPreferences.edit()
            .putString(KEY_SEASON_XP_SETTINGS, "")
            .commit()
    }

    /**
     * Returns an empty string both when the key is missing and when getString gives null.
     */
    fun getSettingsJson(): String = sharedPreferences.getString(KEY_SEASON_XP_SETTINGS, "") ?: ""

    fun saveSettingsJson(json: String) {
        sharedPreferences.edit()
            .putString(KEY_SEASON_XP_SETTINGS, json)
            .commit()
    }

    companion object {
        private const val KEY_SEASON_XP_SETTINGS = "season_xp_settings"
    }
}
