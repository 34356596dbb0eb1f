package com.daldevo.model.retrofit.envelope

/**
 * Response wrapper holding only the opt-in preference list, with no count or links.
 */
data class OptInPreferencesEnvelope (
    val optInPreferences: List<OptInPreference>
)
