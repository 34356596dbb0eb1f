/*
 * Converts both warm-up error frames into WarmUpError.
 */
package com.daldevo.model

import com.squareup.moshi.Json

/**
 * Incoming "play-warm-up-error" and "next-warm-up-question-error" message.
 */
data class WarmUpErrorSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val error: String?
) : SocketMessage<WarmUpError> {
    /**
     * A missing error text becomes an empty string, so the model is built even without one.
     */
    override fun toModelObject() = WarmUpError(error.orEmpty())
}
