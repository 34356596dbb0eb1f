package com.daldevo.model.retrofit

import com.squareup.moshi.Json

/** One opt-in after a change, with JSON names as in AutoValue_OptInResponse. */
data class OptInResponse(
    @Json(name = "opted") val isCurrentlyOptedIn: Boolean?,
    @Json(name = "opt") val key: String?,
    @Json(name = "in") val optInText: String?,
    @Json(name = "out") val optOutText: String?
)
