/*
 * Keeps one Config as JSON under the key user_config in a private SharedPreferences file. getJson
 * returns an empty string both when nothing was saved and after clear, because clear writes an
 * empty string instead of removing the key.
 */
package app.config

import android.content.Context

import com.daldevo.model.config.Config
import com.squareup.moshi.Moshi

import javax.inject.Inject

class UserConfigStore @Inject constructor(
  context: Context,
  private val moshi: Moshi
) {
  private val prefsKey = "com.daldevo.hq.user_config"
  private val preferences = context.getSharedPreferences(prefsKey, Context.MODE_PRIVATE)

  fun getJson(): String = preferences.getString("user_config", "") ?: ""

  fun save(config: Config) {
    val configAdapter = moshi.adapter(Config::class.java)
    preferences.edit()
        .putString("user_config", configAdapter.toJson(config))
        .apply()
  }

  fun clear() = preferences.edit()
      .putString("user_config", "")
      .apply()
}
