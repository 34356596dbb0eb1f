/*
 * Converts a heart finalist upload status socket message into HeartFinalistUploadStatus.
 */
package com.daldevo.model.heart

import com.daldevo.model.SocketMessage
import com.squareup.moshi.Json
import app.util.Milliseconds

/**
 * Incoming "heart-finalist-upload-status" message.
 */
data class HeartFinalistUploadStatusSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val category: String?,
    val finalists: List<HeartFinalist>?,
    val timeLeftMs: Long?,
    val totalTimeMs: Long?
) : SocketMessage<HeartFinalistUploadStatus> {
    /**
     * A null category becomes empty, null finalists an empty list, and each absent time
     * Milliseconds(0); for example, timeLeftMs 1500 gives Milliseconds(1500).
     */
    override fun toModelObject() = HeartFinalistUploadStatus(category.orEmpty(), finalists.orEmpty(), Milliseconds(timeLeftMs ?: 0L), Milliseconds(totalTimeMs ?: 0L))
}
