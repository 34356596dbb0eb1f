/*
 * Converts an incoming streak frame into the Streak model.
 */
package com.daldevo.model

import com.squareup.moshi.Json

/**
 * Incoming "streak" message.
 */
data class StreakSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val current: Int?,
    val status: String?,
    val target: Int?
) : SocketMessage<Streak> {
    /**
     * Missing current and target become 0 and a missing status an empty string.
     */
    override fun toModelObject() = Streak(current ?: 0, status.orEmpty(), target ?: 0)
}
