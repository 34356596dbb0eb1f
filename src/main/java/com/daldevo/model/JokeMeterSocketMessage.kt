/*
 * Moshi reads a session id and a meter value, and toModelObject maps them into JokeMeter.
 */
package com.daldevo.model

import com.squareup.moshi.Json

/**
 * Incoming "jokeMeter" message.
 */
data class JokeMeterSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val jokeSessionId: String?,
    val meterValue: Int?
) : SocketMessage<JokeMeter> {
    /**
     * Nulls become an empty session id and a meter value of 0.
     */
    override fun toModelObject() = JokeMeter(jokeSessionId.orEmpty(), meterValue ?: 0)
}
