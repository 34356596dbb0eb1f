/*
 * Maps a heart episode winners socket message to HeartEpisodeWinners, reading counter and
 * timestamp from c and ts.
 */
package com.daldevo.model.heart

import com.daldevo.model.SocketMessage
import com.squareup.moshi.Json

/**
 * Incoming "heart-episode-winners" message.
 */
data class HeartEpisodeWinnersSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val winners: List<HeartEpisodeWinner>?,
    val you: HeartEpisodeYou
) : SocketMessage<HeartEpisodeWinners> {
    /**
     * A null winners list becomes an empty list, and you is passed through unchanged.
     */
    override fun toModelObject() = HeartEpisodeWinners(winners.orEmpty(), you)
}
