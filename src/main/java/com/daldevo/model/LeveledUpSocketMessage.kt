/*
 * Moshi reads the new level and its message, and toModelObject maps them into LevelUpEvent.
 */
package com.daldevo.model

import com.squareup.moshi.Json

/**
 * Incoming "leveledUp" message.
 */
data class LeveledUpSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val currentLevel: Long?,
    val message: String?
) : SocketMessage<LevelUpEvent> {
    /**
     * Nulls become level 0 and an empty message.
     */
    override fun toModelObject() = LevelUpEvent(currentLevel ?: 0L, message.orEmpty())
}
