/*
 * Converts an incoming wheel frame into ShowWheel, wrapping the ids in RoundId and ShowId.
 */
package com.daldevo.model

import com.squareup.moshi.Json

/**
 * Incoming "showWheel" message.
 */
data class ShowWheelSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val letters: String?,
    val roundId: Long?,
    val showId: Long?,
    val superSpins: Int?,
    val superWheel: List<SuperWheelItem>?
) : SocketMessage<ShowWheel> {
    /**
     * Missing ids and superSpins become 0, but letters and superWheel pass through and may be
     * null.
     */
    override fun toModelObject() = ShowWheel(letters, RoundId(roundId ?: 0L), ShowId(showId ?: 0L), superSpins ?: 0, superWheel)
}
