/*
 * Turns an incoming toast frame into a ShowToast model, replacing missing text fields with empty
 * strings.
 */
package com.daldevo.model

import com.squareup.moshi.Json
import app.util.Milliseconds

/**
 * Incoming "showToast" message.
 */
data class ShowToastSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val backgroundColor: String?,
    val durationMs: Long?,
    val iconUrl: String?,
    val message: String?,
    val reason: String?,
    val textColor: String?
) : SocketMessage<ShowToast> {
    /**
     * A missing durationMs becomes Milliseconds(0) rather than null, so the model always receives
     * a duration value.
     */
    override fun toModelObject() = ShowToast(backgroundColor.orEmpty(), Milliseconds(durationMs ?: 0L), iconUrl.orEmpty(), message.orEmpty(), reason.orEmpty(), textColor.orEmpty())
}
