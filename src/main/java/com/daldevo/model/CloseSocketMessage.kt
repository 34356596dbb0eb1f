/*
 * Maps a close message to the Close singleton; counter and timestamp are not carried over.
 */
package com.daldevo.model

import com.squareup.moshi.Json

/**
 * Incoming "close" message.
 */
data class CloseSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = ""
) : SocketMessage<Close> {
    override fun toModelObject() = Close
}
