/*
 * Converts an incoming star contestants frame into the StarContestants model.
 */
package com.daldevo.model

import com.squareup.moshi.Json

/**
 * Incoming "starContestants" message.
 */
data class StarContestantsSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val timeLeftMs: Long?,
    val contestants: List<StarContestant>?
) : SocketMessage<StarContestants> {
    /**
     * A missing timeLeftMs becomes 0 and a missing contestant list becomes empty.
     */
    override fun toModelObject() = StarContestants(timeLeftMs ?: 0L, contestants.orEmpty())
}
