/*
 * Stores the hash of the last uploaded metadata in shared preferences; apply writes it to disk
 * asynchronously.
 */
package com.daldevo.ads

import android.content.SharedPreferences

class MetadataPreferences(private val sharedPreferences: SharedPreferences) {
    fun metadataHash(): String = sharedPreferences.getString("metadata_hash", "")!!

    fun setMetadataHash(hash: String) {
        sharedPreferences.edit().putString("metadata_hash", hash).apply()
    }
}
