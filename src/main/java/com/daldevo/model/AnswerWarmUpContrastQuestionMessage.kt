/*
 * Carries the chosen answer index for a warm-up contrast question; the type field defaults to the
 * same message type that type() returns.
 */
package com.daldevo.model

import com.daldevo.model.websocket.WebSocketMessage

/** Outgoing "answer-warm-up-contrast-question" socket message. */
data class AnswerWarmUpContrastQuestionMessage(
    val warmUpQuestionId: String,
    val answer: Int,
    val type: String = WebSocketMessage.MessageType.AnswerWarmUpContrastQuestion.type
) : WebSocketMessage {
    override fun type() = WebSocketMessage.MessageType.AnswerWarmUpContrastQuestion
}
