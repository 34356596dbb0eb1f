/*
 * Carries the prompt to upload a heart photo, with the counter and timestamp read from "c" and
 * "ts", and maps it into HeartPhotoUpload.
 */
package com.daldevo.model.heart

import com.daldevo.model.SocketMessage
import com.squareup.moshi.Json
import app.util.Milliseconds

/**
 * Incoming "heart-photo-upload" message.
 */
data class HeartPhotoUploadSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val cameraRollEnabled: Boolean?,
    val category: String?,
    val round: Int?,
    val sceneId: String?,
    val showId: Long?,
    val timeLeftMs: Long?,
    val totalTimeMs: Long?
) : SocketMessage<HeartPhotoUpload> {
    /**
     * Nulls fall back to false, an empty string or 0, and both durations are wrapped in
     * Milliseconds, so an absent timeLeftMs becomes Milliseconds(0).
     */
    override fun toModelObject() = HeartPhotoUpload(cameraRollEnabled ?: false, category.orEmpty(), round ?: 0, sceneId.orEmpty(),
        showId ?: 0L, Milliseconds(timeLeftMs ?: 0L), Milliseconds(totalTimeMs ?: 0L))
}
