/*
 * Moshi reads the id of the closed question, and toModelObject passes it to QuestionClosed.
 */
package com.daldevo.model

import com.squareup.moshi.Json

/**
 * Incoming "questionClosed" message.
 */
data class QuestionClosedSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val questionId: Long?
) : SocketMessage<QuestionClosed> {
    /**
     * A missing questionId becomes 0.
     */
    override fun toModelObject() = QuestionClosed(questionId ?: 0L)
}
