package com.daldevo.model

import com.daldevo.model.websocket.WebSocketMessage

/** Outgoing "next-warm-up-question" socket message; it carries only its type. */
data class NextWarmUpQuestionMessage(
    val type: String = WebSocketMessage.MessageType.NextWarmUpQuestion.type
) : WebSocketMessage {
    override fun type() = WebSocketMessage.MessageType.NextWarmUpQuestion
}
