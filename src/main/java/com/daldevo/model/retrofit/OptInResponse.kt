package com.daldevo.model.retrofit

import com.daldevo.model.ModelObjectProvider
import com.daldevo.model.OptIn
import com.squareup.moshi.Json

/** One opt-in after a change, with JSON names as in AutoValue_OptInResponse. */
data class OptInResponse(
    @Json(name = "opted") val isCurrentlyOptedIn: Boolean?,
    @Json(name = "opt") val key: String?,
    @Json(name = "in") val optInText: String?,
    @Json(name = "out") val optOutText: String?
) : ModelObjectProvider<OptIn.CallToAction> {
    /** The settings screen's model form; a missing flag or text reads as off or empty. */
    override fun toModelObject(): OptIn.CallToAction = OptIn.CallToAction.builder()
        .isCurrentlyOptedIn(isCurrentlyOptedIn ?: false).key(key ?: "")
        .optInText(optInText ?: "").optOutText(optOutText ?: "").build()
}
