/*
 * Moshi reads the id of the finished question, and toModelObject passes it to QuestionFinished.
 */
package com.daldevo.model

import com.squareup.moshi.Json

/**
 * Incoming "questionFinished" message.
 */
data class QuestionFinishedSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val questionId: Long?
) : SocketMessage<QuestionFinished> {
    /**
     * A missing questionId becomes 0.
     */
    override fun toModelObject() = QuestionFinished(questionId ?: 0L)
}
