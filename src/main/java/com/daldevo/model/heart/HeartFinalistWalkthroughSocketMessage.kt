/*
 * Converts a heart finalist walkthrough socket message into HeartFinalistWalkthrough.
 */
package com.daldevo.model.heart

import com.daldevo.model.SocketMessage
import com.squareup.moshi.Json

/**
 * Incoming "heart-finalist-walkthrough" message.
 */
data class HeartFinalistWalkthroughSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val category: String?,
    val finalistProfile: HeartUserProfile,
    val photoUrl: String?
) : SocketMessage<HeartFinalistWalkthrough> {
    /**
     * Only category is defaulted, to an empty string; finalistProfile is non-nullable and photoUrl
     * stays nullable, so both pass through as parsed.
     */
    override fun toModelObject() = HeartFinalistWalkthrough(category.orEmpty(), finalistProfile, photoUrl)
}
