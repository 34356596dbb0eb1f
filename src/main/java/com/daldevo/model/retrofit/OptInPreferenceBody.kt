package com.daldevo.model.retrofit

import com.squareup.moshi.Json

/** Turns one opt-in on or off: {"opt": key, "value": subscribe}, as AutoValue_OptInPreferenceBody writes it. */
data class OptInPreferenceBody(@Json(name = "opt") val key: String, @Json(name = "value") val subscribe: Boolean)
