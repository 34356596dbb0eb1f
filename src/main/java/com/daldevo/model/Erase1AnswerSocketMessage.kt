/*
 * Turns an erase1Answer message into Erase1Answer. A missing answerId or questionId becomes 0L and
 * a missing erase1sRemaining becomes 0, so an absent id can't be told from id 0.
 */
package com.daldevo.model

import com.squareup.moshi.Json

/**
 * Incoming "erase1Answer" message.
 */
data class Erase1AnswerSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val answerId: Long?,
    val erase1sRemaining: Int?,
    val questionId: Long?
) : SocketMessage<Erase1Answer> {
    override fun toModelObject() = Erase1Answer(answerId ?: 0L, erase1sRemaining ?: 0, questionId ?: 0L)
}
