/*
 * Carries the word the player found for one warm-up word-search question; the type field defaults
 * to the message type that type() reports.
 */
package com.daldevo.model

import com.daldevo.model.websocket.WebSocketMessage

/** Outgoing "answer-warm-up-sat-word-search-question" socket message. */
data class AnswerWarmUpSatWordSearchQuestionMessage(
    val warmUpQuestionId: String,
    val word: String,
    val type: String = WebSocketMessage.MessageType.AnswerWarmUpSatWordSearchQuestion.type
) : WebSocketMessage {
    override fun type() = WebSocketMessage.MessageType.AnswerWarmUpSatWordSearchQuestion
}
