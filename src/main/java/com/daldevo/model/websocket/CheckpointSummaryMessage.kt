/*
 * Converts a checkpoint summary, with counter and timestamp read from c and ts, into a
 * CheckpointSummary. The duration is wrapped in Milliseconds and each listed winner is mapped to a
 * Winner.
 */
package com.daldevo.model.websocket

import com.daldevo.model.SocketMessage
import com.squareup.moshi.Json
import app.util.Milliseconds

/**
 * Incoming "checkpointSummary" message.
 */
data class CheckpointSummaryMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val durationMs: Long?,
    val numWinners: Int?,
    val playersRemaining: Int?,
    val prizeOffered: String?,
    val winners: List<SocketWinner>?,
    val youWon: Boolean?
) : SocketMessage<CheckpointSummary> {
    /**
     * Missing numbers become 0 and youWon false, but prizeOffered and the winners list stay null
     * when absent; a winner without an id gets WinnerId(0).
     */
    override fun toModelObject() = CheckpointSummary(
        Milliseconds(durationMs ?: 0L), numWinners ?: 0, playersRemaining ?: 0, prizeOffered,
        winners?.map { Winner(it.avatarUrl, WinnerId(it.id ?: 0L), it.name, it.prize) }, youWon ?: false
    )

    /** A winner as the message lists it. */
    data class SocketWinner(val id: Long?, val name: String?, val avatarUrl: String?, val prize: String?)
}
