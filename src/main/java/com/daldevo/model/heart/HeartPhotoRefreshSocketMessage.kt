/*
 * Converts a socket frame holding a refreshed heart photo stack, plus its "c" counter and "ts"
 * timestamp, into HeartPhotoRefresh, treating a missing stack as an empty list.
 */
package com.daldevo.model.heart

import com.daldevo.model.SocketMessage
import com.squareup.moshi.Json

/**
 * Incoming "heart-photo-refresh" message.
 */
data class HeartPhotoRefreshSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val stack: List<HeartPhoto>?
) : SocketMessage<HeartPhotoRefresh> {
    override fun toModelObject() = HeartPhotoRefresh(stack.orEmpty())
}
