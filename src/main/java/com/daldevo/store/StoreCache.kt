/*
 * Persists a Store as JSON in StorePreferences through Moshi. Clearing writes an empty string,
 * which the next load treats as nothing stored.
 */
package com.daldevo.store

import cache.JsonCache
import com.daldevo.model.Store
import com.squareup.moshi.Moshi

class StoreCache(
    private val moshi: Moshi,
    private val storePreferences: StorePreferences
) : JsonCache<Store>() {

    override fun clearCache() = storePreferences.clearStoredJson()

    /**
     * Blank stored text, or JSON that parses to null, falls back to a new empty Store rather than
     * null; malformed JSON throws from the adapter.
     */
    override fun loadStore(): Store {
        return storePreferences.getStoredJson().takeIf { it.isNotBlank() }?.let { json ->
            moshi.adapter(Store::class.java).fromJson(json)
        }
            ?: emptyStore()
    }

    override fun emptyStore() = Store()

    override fun saveStore(store: Store) {
        moshi.adapter(Store::class.java).toJson(store).let { json ->
            storePreferences.saveJson(json)
        }
    }
}
