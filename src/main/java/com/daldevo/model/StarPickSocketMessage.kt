/*
 * Outgoing pick of a star contestant by handle, with type preset to the StarPick wire string.
 */
package com.daldevo.model

import com.daldevo.model.websocket.WebSocketMessage

/** Outgoing "starPick" socket message. */
data class StarPickSocketMessage(
    val twitterHandle: String,
    val type: String = WebSocketMessage.MessageType.StarPick.type
) : WebSocketMessage {
    override fun type() = WebSocketMessage.MessageType.StarPick
}
