/*
 * Moshi reads the id of the canceled question, and toModelObject passes it to QuestionCanceled.
 */
package com.daldevo.model

import com.squareup.moshi.Json

/**
 * Incoming "questionCanceled" message.
 */
data class QuestionCanceledSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val questionId: Long?
) : SocketMessage<QuestionCanceled> {
    /**
     * A missing questionId becomes 0.
     */
    override fun toModelObject() = QuestionCanceled(questionId ?: 0L)
}
