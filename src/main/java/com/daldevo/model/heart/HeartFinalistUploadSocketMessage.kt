/*
 * Converts a heart finalist upload socket message into HeartFinalistUpload, defaulting each absent
 * field.
 */
package com.daldevo.model.heart

import com.daldevo.model.SocketMessage
import com.squareup.moshi.Json
import app.util.Milliseconds

/**
 * Incoming "heart-finalist-upload" message.
 */
data class HeartFinalistUploadSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val cameraRollEnabled: Boolean?,
    val category: String?,
    val sceneId: String?,
    val showId: Long?,
    val timeLeftMs: Long?,
    val totalTimeMs: Long?
) : SocketMessage<HeartFinalistUpload> {
    /**
     * Absent booleans become false, strings empty and numbers 0; both times are wrapped in
     * Milliseconds, so an absent timeLeftMs gives Milliseconds(0) and 2000 gives
     * Milliseconds(2000).
     */
    override fun toModelObject() = HeartFinalistUpload(cameraRollEnabled ?: false, category.orEmpty(), sceneId.orEmpty(), showId ?: 0L,
        Milliseconds(timeLeftMs ?: 0L), Milliseconds(totalTimeMs ?: 0L))
}
