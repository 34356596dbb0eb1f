/*
 * An outgoing attestation message that wraps a GoogleAttestationBody under data; its type string
 * defaults to the PurpleJupiter kind's text, which matches type().
 */
package com.daldevo.model.retrofit

import com.daldevo.model.websocket.WebSocketMessage

/** Outgoing "purpleJupiter" socket message. */
data class GoogleAttestationOutgoingSocketMessage(
    val data: GoogleAttestationBody,
    val type: String = WebSocketMessage.MessageType.PurpleJupiter.type
) : WebSocketMessage {
    override fun type() = WebSocketMessage.MessageType.PurpleJupiter
}
