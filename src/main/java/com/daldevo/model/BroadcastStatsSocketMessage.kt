/*
 * Turns a broadcastStats message into BroadcastStats. Missing round counts become 0, and a missing
 * viewerCounts is replaced by a ViewerCounts built with its no-argument constructor.
 */
package com.daldevo.model

import com.squareup.moshi.Json

/**
 * Incoming "broadcastStats" message.
 */
data class BroadcastStatsSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val roundCompleted: Int?,
    val roundEliminated: Int?,
    val roundPlaying: Int?,
    val viewerCounts: ViewerCounts?
) : SocketMessage<BroadcastStats> {
    override fun toModelObject() = BroadcastStats(roundCompleted ?: 0, roundEliminated ?: 0, roundPlaying ?: 0, viewerCounts ?: ViewerCounts())
}
