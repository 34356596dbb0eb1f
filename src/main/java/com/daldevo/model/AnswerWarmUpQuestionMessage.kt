/*
 * Carries the selected answer ids for one warm-up question; the type field defaults to the same
 * message type that type() returns.
 */
package com.daldevo.model

import com.daldevo.model.websocket.WebSocketMessage

/** Outgoing "answer-warm-up-question" socket message. */
data class AnswerWarmUpQuestionMessage(
    val warmUpQuestionId: String,
    val warmUpAnswerIds: List<String>,
    val type: String = WebSocketMessage.MessageType.AnswerWarmUpQuestion.type
) : WebSocketMessage {
    override fun type() = WebSocketMessage.MessageType.AnswerWarmUpQuestion
}
