/*
 * Turns a broadcastEnded message into BroadcastEnded; a missing kicked flag counts as false, while
 * reason passes through and may be null.
 */
package com.daldevo.model

import com.squareup.moshi.Json

/**
 * Incoming "broadcastEnded" message.
 */
data class BroadcastEndedSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val kicked: Boolean?,
    val reason: String?
) : SocketMessage<BroadcastEnded> {
    override fun toModelObject() = BroadcastEnded(kicked ?: false, reason)
}
