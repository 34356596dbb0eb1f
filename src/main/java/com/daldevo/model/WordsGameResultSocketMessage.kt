/*
 * Converts a words game result frame into WordsGameResult, turning each raw winner row into
 * WinnerData.
 */
package com.daldevo.model

import com.squareup.moshi.Json
import app.util.Milliseconds

/**
 * Incoming words game result message.
 */
data class WordsGameResultSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val showId: Long?,
    val winners: List<SocketWinnerData>?
) : SocketMessage<WordsGameResult> {
    /**
     * Per row, a missing rank becomes 0 but a missing time stays null instead of Milliseconds(0),
     * so absent and zero times stay distinct; prize and winner pass through.
     */
    override fun toModelObject() = WordsGameResult(
        ShowId(showId ?: 0L),
        winners.orEmpty().map { WinnerData(it.prize, it.rank ?: 0, it.time?.let { t -> Milliseconds(t) }, it.winner) }
    )

    /** One winner row as the message sends it. */
    data class SocketWinnerData(val prize: String?, val rank: Int?, val time: Long?, val winner: Winner?)
}
