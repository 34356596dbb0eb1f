package com.daldevo.model

import com.daldevo.model.websocket.WebSocketMessage

/** Outgoing "play-warm-up" socket message; it carries only its type. */
data class PlayWarmUpMessage(
    val type: String = WebSocketMessage.MessageType.PlayWarmUp.type
) : WebSocketMessage {
    override fun type() = WebSocketMessage.MessageType.PlayWarmUp
}
