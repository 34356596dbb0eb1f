package com.daldevo.model

import com.daldevo.model.websocket.WebSocketMessage

/** Outgoing "chat" socket message of HQX games: the text only. */
data class OutgoingChatSocketMessage(
    val message: String,
    val type: String = WebSocketMessage.MessageType.OutgoingChat.type
) : WebSocketMessage {
    override fun type() = WebSocketMessage.MessageType.OutgoingChat
}
