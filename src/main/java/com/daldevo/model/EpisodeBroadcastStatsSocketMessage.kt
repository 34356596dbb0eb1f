/*
 * Turns an episode-broadcast-stats message into EpisodeBroadcastStats, using 0 for connected when
 * the server omits it.
 */
package com.daldevo.model

import com.squareup.moshi.Json

/**
 * Incoming "episode-broadcast-stats" message.
 */
data class EpisodeBroadcastStatsSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val connected: Int?
) : SocketMessage<EpisodeBroadcastStats> {
    override fun toModelObject() = EpisodeBroadcastStats(connected ?: 0)
}
