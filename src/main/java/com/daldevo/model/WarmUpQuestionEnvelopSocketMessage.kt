/*
 * Wraps one incoming warm-up question frame into WarmUpQuestionEnvelope.
 */
package com.daldevo.model

import com.squareup.moshi.Json

/**
 * Incoming "warm-up-question" message.
 */
data class WarmUpQuestionEnvelopSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val warmUpQuestion: SocketWarmUpQuestion
) : SocketMessage<WarmUpQuestionEnvelope> {
    /**
     * The nested question is declared non-null and goes through its own conversion, including the
     * SATA fallback for unknown types.
     */
    override fun toModelObject() = WarmUpQuestionEnvelope(warmUpQuestion.toModelObject())
}
