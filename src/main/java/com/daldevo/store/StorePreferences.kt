/*
 * Keeps the store JSON under a single "store" key in private SharedPreferences, with an empty
 * string meaning nothing stored.
 */
package com.daldevo.store

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject

class StorePreferences @Inject constructor(context: Context) {

    private val preferencesName: String = "com.daldevo.hq.store"
    private val preferences: SharedPreferences =
        context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)

    /**
     * A null from getString also becomes empty text, so callers always get a non-null String.
     */
    fun getStoredJson() = preferences.getString("store", "") ?: ""

    fun clearStoredJson() = preferences.edit().putString("store", "").apply()

    fun saveJson(json: String) = preferences.edit().putString("store", json).apply()
}
