/*
 * Converts a warm-up result frame into WarmUpResult, pairing the graded question with the player's
 * answer ids.
 */
package com.daldevo.model

import com.squareup.moshi.Json

/**
 * Incoming "warm-up-result" message.
 */
data class WarmUpResultSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val warmUpQuestion: SocketWarmUpQuestion,
    val yourAnswerIds: WarmUpResult.YourAnswerIds?
) : SocketMessage<WarmUpResult> {
    /**
     * yourAnswerIds passes through unchanged and may be null, while the question goes through
     * SocketWarmUpQuestion's conversion.
     */
    override fun toModelObject() = WarmUpResult(warmUpQuestion.toModelObject(), yourAnswerIds)
}
