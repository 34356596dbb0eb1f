/*
 * Gives each eligibility state one lower snake case wire name under both Gson and Moshi, so either
 * parser reads and writes the same JSON.
 */
package com.daldevo.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

/**
 * Possible values to describe the user's eligibility to play in the show.
 */
enum class EligibilityStatus {
    /**
     * Change both annotations together, or the two parsers will disagree.
     */
    @SerializedName("allowed_fully")
    @Json(name = "allowed_fully")
    ALLOWED_FULLY,

    @SerializedName("allowed_partially")
    @Json(name = "allowed_partially")
    ALLOWED_PARTIALLY,

    @SerializedName("disallowed_banned")
    @Json(name = "disallowed_banned")
    DISALLOWED_BANNED,

    @SerializedName("disallowed_all_frozen")
    @Json(name = "disallowed_all_frozen")
    DISALLOWED_ALL_FROZEN,

    @SerializedName("disallowed_not_enough")
    @Json(name = "disallowed_not_enough")
    DISALLOWED_NOT_ENOUGH
}
