package com.daldevo.model

import com.squareup.moshi.Json

/**
 * Possible values to describe the user's eligibility to play in the show.
 */
enum class EligibilityStatus {
    /**
     * Moshi maps these JSON names, so renaming constants leaves parsing unchanged.
     */
    @Json(name = "allowed_fully")
    ALLOWED_FULLY,

    @Json(name = "allowed_partially")
    ALLOWED_PARTIALLY,

    @Json(name = "disallowed_banned")
    DISALLOWED_BANNED,

    @Json(name = "disallowed_all_frozen")
    DISALLOWED_ALL_FROZEN,

    @Json(name = "disallowed_not_enough")
    DISALLOWED_NOT_ENOUGH
}
