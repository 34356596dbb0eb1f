package com.daldevo.model.retrofit.envelope

import com.daldevo.model.ModelConvertible

/**
 * The opt-in preferences as GET opt-in sends them.
 */
data class ApiOptInPreferencesEnvelope(
    val optInPreferences: List<OptInPreference>?
) : ModelConvertible<OptInPreferencesEnvelope> {
    override fun toModelObject() = OptInPreferencesEnvelope(
        optInPreferences.orEmpty()
    )
}
