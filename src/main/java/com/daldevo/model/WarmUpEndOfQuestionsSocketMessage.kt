/*
 * Converts the end-of-questions frame into WarmUpAvailability, built from the warmUpNotAvailable
 * map.
 */
package com.daldevo.model

import com.squareup.moshi.Json

/**
 * Incoming "warm-up-end-of-questions" message.
 */
data class WarmUpEndOfQuestionsSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val warmUpNotAvailable: Map<String, Boolean>?
) : SocketMessage<WarmUpAvailability> {
    /**
     * A missing map becomes an empty map rather than null.
     */
    override fun toModelObject() = WarmUpAvailability(warmUpNotAvailable.orEmpty())
}
