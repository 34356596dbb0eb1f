package com.daldevo.model.retrofit.envelope

import com.daldevo.model.OptInPreferencesResponse

/**
 * Response wrapper holding only the opt-in preference list, with no count or links.
 */
data class OptInPreferencesEnvelope (
    val optInPreferences: List<OptInPreference>
) {
    /** The model form the older view models read; a missing opted flag reads as not opted in. */
    fun toModelObject(): OptInPreferencesResponse = object : OptInPreferencesResponse() {
        override fun optInPreferences(): List<OptInPreferencesResponse.OptInPreference> = optInPreferences.map {
            object : OptInPreferencesResponse.OptInPreference() {
                override fun isCurrentlyOptedIn() = it.isCurrentlyOptedIn ?: false
                override fun key() = it.key
                override fun title() = it.title
            }
        }
    }
}
