/*
 * Carries an answer id and a question id; type defaults to AnswerQuestion's type string, matching
 * what type() returns.
 */
package com.daldevo.model.websocket

/** Outgoing "answer" socket message. */
data class AnswerSocketMessage(
    val answerId: Long,
    val questionId: Long,
    val type: String = WebSocketMessage.MessageType.AnswerQuestion.type
) : WebSocketMessage {
    override fun type() = WebSocketMessage.MessageType.AnswerQuestion
}
