/*
 * Carries one heart photo result frame, with the counter and timestamp read from "c" and "ts", and
 * maps it into the HeartPhotoResults model.
 */
package com.daldevo.model.heart

import com.daldevo.model.SocketMessage
import com.squareup.moshi.Json

/**
 * Incoming "heart-photo-results" message.
 */
data class HeartPhotoResultsSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val category: String?,
    val photoUrl: String?,
    val results: HeartResult?,
    val resultsType: HeartChoice,
    val round: Int?,
    val userProfile: HeartUserProfile
) : SocketMessage<HeartPhotoResults> {
    /**
     * A missing category or photo URL becomes an empty string and a missing round becomes 0, while
     * results stays nullable and resultsType and userProfile pass through unchanged.
     */
    override fun toModelObject() = HeartPhotoResults(category.orEmpty(), photoUrl.orEmpty(), results, resultsType, round ?: 0, userProfile)
}
