/*
 * Serialized as an outgoing socket message carrying the session id and the vote; its type field
 * and type() both name MessageType.JokeVote.
 */
package com.daldevo.model

import com.daldevo.model.websocket.WebSocketMessage

/** Outgoing "jokeVote" socket message. */
data class JokeVoteOutgoingSocketMessage(
    val jokeSessionId: String,
    val vote: String,
    val type: String = WebSocketMessage.MessageType.JokeVote.type
) : WebSocketMessage {
    override fun type() = WebSocketMessage.MessageType.JokeVote
}
