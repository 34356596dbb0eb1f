/*
 * Reads counter and timestamp from c and ts and converts to a CheckpointResponseAck, turning a
 * missing checkpoint id into an empty string and a missing youWon into false.
 */
package com.daldevo.model.websocket

import com.daldevo.model.SocketMessage
import com.squareup.moshi.Json

/**
 * Incoming "checkpointResponseAck" message.
 */
data class CheckpointResponseAckMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val checkpointId: String?,
    val youWon: Boolean?
) : SocketMessage<CheckpointResponseAck> {
    override fun toModelObject() = CheckpointResponseAck(checkpointId.orEmpty(), youWon ?: false)
}
