/*
 * Keeps the user config as one JSON string in private shared preferences: save serializes a Config
 * with Gson, getJson returns the raw stored text, and reset overwrites it.
 */
package com.daldevo.user

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.daldevo.model.config.Config

class UserConfigPreferences(context: Context, private val gson: Gson) {
  private val preferencesName = "com.daldevo.hq.user_config"
  private val sharedPreferences =
    context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)

  fun getJson(): String {
    return sharedPreferences.getString("user_config", "")!!
  }

  /**
   * Writes the same default that getJson falls back to for a missing key, so a reset store reads
   * like one never saved.
   */
  fun reset() {
    sharedPreferences
      .edit()
      .putString("user_config", "")
      .apply()
  }

  fun save(config: Config) {
    sharedPreferences
      .edit()
      .putString("user_config", gson.toJson(config))
      .apply()
  }
}
