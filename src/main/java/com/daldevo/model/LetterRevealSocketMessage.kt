/*
 * Moshi reads a revealed letter with the puzzle state, and toModelObject maps them into
 * LetterReveal.
 */
package com.daldevo.model

import com.squareup.moshi.Json
import app.util.Milliseconds

/**
 * Incoming "letterReveal" message.
 */
data class LetterRevealSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val completionTime: Long?,
    val puzzleState: List<String>?,
    val reveal: String?,
    val roundId: Long?,
    val showId: Long?
) : SocketMessage<LetterReveal> {
    /**
     * Only the ids get defaults of 0. completionTime, puzzleState and reveal stay null when
     * absent.
     */
    override fun toModelObject() = LetterReveal(completionTime?.let { Milliseconds(it) }, puzzleState, reveal, RoundId(roundId ?: 0L), ShowId(showId ?: 0L))
}
