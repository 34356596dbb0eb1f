package com.daldevo.model

import com.daldevo.model.websocket.WebSocketMessage

/** Outgoing "refresh-photos" socket message; it carries only its type. */
data class RefreshPhotosOutgoingSocketMessage(
    val type: String = WebSocketMessage.MessageType.RefreshPhotos.type
) : WebSocketMessage {
    override fun type() = WebSocketMessage.MessageType.RefreshPhotos
}
