/*
 * Moshi reads the round and show ids, and toModelObject wraps them into HideWheel.
 */
package com.daldevo.model

import com.squareup.moshi.Json

/**
 * Incoming "hideWheel" message.
 */
data class HideWheelSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val roundId: Long?,
    val showId: Long?
) : SocketMessage<HideWheel> {
    /**
     * A missing id becomes 0 inside its wrapper.
     */
    override fun toModelObject() = HideWheel(RoundId(roundId ?: 0L), ShowId(showId ?: 0L))
}
