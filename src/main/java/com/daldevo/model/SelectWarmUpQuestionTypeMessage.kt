/*
 * Outgoing request carrying the chosen warm-up question type, with its type field preset to the
 * SelectWarmUpQuestion string that type() also reports.
 */
package com.daldevo.model

import com.daldevo.model.websocket.WebSocketMessage

/** Outgoing "select-warm-up-question-type" socket message. */
data class SelectWarmUpQuestionTypeMessage(
    val questionType: QuestionType,
    val type: String = WebSocketMessage.MessageType.SelectWarmUpQuestion.type
) : WebSocketMessage {
    override fun type() = WebSocketMessage.MessageType.SelectWarmUpQuestion
}
