/*
 * Maps a broadcastFull message to the BroadcastFull singleton; counter and timestamp are dropped
 * because the result carries no data.
 */
package com.daldevo.model

import com.squareup.moshi.Json

/**
 * Incoming "broadcastFull" message.
 */
data class BroadcastFullSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = ""
) : SocketMessage<BroadcastFull> {
    override fun toModelObject() = BroadcastFull
}
