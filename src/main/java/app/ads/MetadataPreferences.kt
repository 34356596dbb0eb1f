/*
 * Stores the hash of the last metadata sent, under "metadata_hash". A missing or null value reads
 * back as an empty string.
 */
package app.ads

import android.content.SharedPreferences
import javax.inject.Inject

class MetadataPreferences @Inject constructor(private val sharedPreferences: SharedPreferences) {
  fun getMetadataHash(): String = sharedPreferences.getString("metadata_hash", "") ?: ""
  fun setMetadataHash(hash: String) = sharedPreferences.edit().putString("metadata_hash", hash).apply()
}
