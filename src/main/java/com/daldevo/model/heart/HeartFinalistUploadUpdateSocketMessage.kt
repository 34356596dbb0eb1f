/*
 * Converts a heart finalist upload update socket message into HeartFinalistUploadUpdate.
 */
package com.daldevo.model.heart

import com.daldevo.model.SocketMessage
import com.squareup.moshi.Json

/**
 * Incoming "heart-finalist-upload-update" message.
 */
data class HeartFinalistUploadUpdateSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val finalistUserId: Long?,
    val hasSubmitted: Boolean?,
    val rank: Int?
) : SocketMessage<HeartFinalistUploadUpdate> {
    /**
     * Absent values default to 0L, false and 0, so a missing finalistUserId reaches the model as 0
     * and a missing hasSubmitted as false.
     */
    override fun toModelObject() = HeartFinalistUploadUpdate(finalistUserId ?: 0L, hasSubmitted ?: false, rank ?: 0)
}
