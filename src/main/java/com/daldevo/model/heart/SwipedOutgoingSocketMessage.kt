/*
 * An outgoing swipe that names an action and a survey key; its type string defaults to the Swiped
 * kind's own text, and type() returns that enum value.
 */
package com.daldevo.model.heart

import com.daldevo.model.websocket.WebSocketMessage

/** Outgoing "swiped" socket message. */
data class SwipedOutgoingSocketMessage(
    val action: String,
    val surveyKey: String,
    val type: String = WebSocketMessage.MessageType.Swiped.type
) : WebSocketMessage {
    override fun type() = WebSocketMessage.MessageType.Swiped
}
