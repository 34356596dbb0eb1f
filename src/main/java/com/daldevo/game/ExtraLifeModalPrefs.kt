/*
 * Keeps, in the injected SharedPreferences, a per-broadcast set of modal strings and one
 * last-answered timestamp. The set's key depends on broadcastId, but the timestamp key is fixed,
 * so every broadcast shares it, and clear wipes every key in the file.
 */
package com.daldevo.game

import android.annotation.SuppressLint
import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Named

@SuppressLint("ApplySharedPref")
class ExtraLifeModalPrefs @Inject constructor(
    @Named("BroadcastId") private val broadcastId: Long,
    @Named("playerState") sharedPrefs: SharedPreferences
) {

    private val prefs = sharedPrefs

    private fun modalsKey(): String {
        // Example: broadcastId 42 gives the key "42-modals".
        return broadcastId.toString() + "-modals"
    }

    fun getModals(): Set<String> {
        return prefs.getStringSet(modalsKey(), emptySet()) ?: emptySet()
    }

    fun addModal(modal: String) {
        val set = HashSet<String>()
        val key: String = modalsKey()
        // Copies into a fresh HashSet because Android forbids changing the set that getStringSet
        // returns.
        set.addAll(prefs.getStringSet(key, emptySet()) ?: emptySet())
        set.add(modal)
        prefs.edit().putStringSet(key, set).apply()
    }

    fun setLastQuestionAnswered(timestamp: Long) {
        // commit writes synchronously, unlike the apply calls elsewhere.
        prefs.edit().putLong("last_question_answered", timestamp).commit()
    }

    fun clear() {
        prefs.edit().clear().apply()
    }

    fun getLastQuestionAnswered(): Long {
        // Returns 0 if nothing was ever stored.
        return prefs.getLong("last_question_answered", 0)
    }
}
