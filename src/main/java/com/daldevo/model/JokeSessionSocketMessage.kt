/*
 * Moshi reads a joke session together with its nested tipping settings. toModelObject flattens
 * both into JokeSession and its Tipping, giving every missing value a default.
 */
package com.daldevo.model

import com.squareup.moshi.Json
import app.util.Milliseconds

/**
 * Incoming "jokeSession" message.
 */
data class JokeSessionSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val durationMs: Long?,
    val jokeSessionId: String?,
    val location: String?,
    val name: String?,
    val timeLeftMs: Long?,
    val tipping: SocketTipping?
) : SocketMessage<JokeSession> {
    /**
     * When the tipping object is absent, an all-null SocketTipping stands in, so the session still
     * gets a Tipping whose numbers are all 0.
     */
    override fun toModelObject() = JokeSession(
        Milliseconds(durationMs ?: 0L), jokeSessionId.orEmpty(), location.orEmpty(), name.orEmpty(), Milliseconds(timeLeftMs ?: 0L),
        (tipping ?: SocketTipping()).let {
            // Positional order matters here, because denominationAmount, currentAmount and
            // targetAmount are all Long, and the two durations share a type too, so a swap would
            // still compile.
            JokeSession.Tipping(
                it.minimumPositiveVotesBeforeTip ?: 0, it.denominationAmount ?: 0L, it.currentAmount ?: 0L, it.targetAmount ?: 0L,
                Milliseconds(it.targetExtensionMs ?: 0L), Milliseconds(it.debounceMs ?: 0L), it.maxBatchSize ?: 0
            )
        }
    )

    /** The tipping settings of the session as the message sends them. */
    data class SocketTipping(
        val minimumPositiveVotesBeforeTip: Int? = null,
        val denominationAmount: Long? = null,
        val currentAmount: Long? = null,
        val targetAmount: Long? = null,
        val targetExtensionMs: Long? = null,
        val debounceMs: Long? = null,
        val maxBatchSize: Int? = null
    )
}
