/*
 * Moshi reads the joke results, and toModelObject maps them into JokeResults.
 */
package com.daldevo.model

import com.squareup.moshi.Json
import app.util.Milliseconds

/**
 * Incoming "jokeResults" message.
 */
data class JokeResultsSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val host: JokeHost?,
    val timeLeftMs: Long?,
    val winners: List<JokeWinner>?
) : SocketMessage<JokeResults> {
    /**
     * Only timeLeftMs gets a default, which is 0 ms. host and winners stay null when absent.
     */
    override fun toModelObject() = JokeResults(host, Milliseconds(timeLeftMs ?: 0L), winners)
}
