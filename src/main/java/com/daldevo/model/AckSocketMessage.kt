package com.daldevo.model

import com.squareup.moshi.Json

/**
 * Incoming "ack" message; nothing reads it.
 */
data class AckSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = ""
) : SocketMessage<Unit> {
    override fun toModelObject() = Unit
}
