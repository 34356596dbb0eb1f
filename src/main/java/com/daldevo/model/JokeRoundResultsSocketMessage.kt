/*
 * Moshi reads the outcome of one round, and toModelObject maps it into JokeRoundResults.
 */
package com.daldevo.model

import com.squareup.moshi.Json
import app.util.Milliseconds

/**
 * Incoming "jokeRoundResults" message.
 */
data class JokeRoundResultsSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val roundNumber: Int?,
    val timeLeftMs: Long?,
    val contestants: List<JokeContestant>?
) : SocketMessage<JokeRoundResults> {
    /**
     * Missing values become round 0, Milliseconds(0) and an empty contestant list, so none of the
     * three model arguments is null.
     */
    override fun toModelObject() = JokeRoundResults(roundNumber ?: 0, Milliseconds(timeLeftMs ?: 0L), contestants.orEmpty())
}
