/*
 * Stores one PublicConfig as a JSON string in SharedPreferences under a single key. getValue reads
 * that string and hands it, with a default-constructed PublicConfig and the adapter, to
 * singleFromJson. setValue serializes and writes on a GlobalScope coroutine, so a getValue right
 * after may still read the older string.
 */
package config

import android.content.SharedPreferences
import androidx.core.content.edit
import app.json.singleFromJson
import com.daldevo.model.config.PublicConfig
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Acts as a caching layer in front of a normal [SharedPreferences], writing and reading [PublicConfig] objects
 * in JSON format.
 */
class PublicConfigCache @Inject constructor(moshi: Moshi, private val prefs: SharedPreferences) {

  /**
   * Built on first use, so Moshi is not asked for an adapter at construction.
   */
  private val jsonAdapter: JsonAdapter<PublicConfig> by lazy { moshi.adapter(PublicConfig::class.java) }

  fun getValue(): Single<PublicConfig> {
    // The stored string is null when the key was never written.
    return singleFromJson(PublicConfig(), prefs.getString(PUBLIC_CONFIG_KEY, null), jsonAdapter)
  }

  fun setValue(publicConfig: PublicConfig) {
    GlobalScope.launch {
      prefs.edit {
        putString(PUBLIC_CONFIG_KEY, jsonAdapter.toJson(publicConfig))
      }
    }
  }

  companion object {
    private const val PUBLIC_CONFIG_KEY = "publicConfig"
  }
}
