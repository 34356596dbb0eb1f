/*
 * Converts the offered question types into WarmUpSelectQuestionType.
 */
package com.daldevo.model

import com.squareup.moshi.Json

/**
 * Incoming "select-question-type" message.
 */
data class WarmUpSelectQuestionTypeSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val questionTypes: List<String>?
) : SocketMessage<WarmUpSelectQuestionType> {
    /**
     * Strings for which findQuestionType returns null are dropped, so the list can come out
     * shorter than questionTypes, or empty.
     */
    override fun toModelObject() = WarmUpSelectQuestionType(questionTypes.orEmpty().mapNotNull { findQuestionType(it) })
}
