/*
 * Moshi maps the wire keys "c" and "ts" to counter and timestamp, and toModelObject turns the rest
 * into ExtraLifeIssued.
 */
package com.daldevo.model

import com.squareup.moshi.Json

/**
 * Incoming "extraLifeIssued" message.
 */
data class ExtraLifeIssuedSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val count: Int?,
    val extraLivesRemaining: Int?,
    val reason: String?
) : SocketMessage<ExtraLifeIssued> {
    /**
     * A missing count or extraLivesRemaining becomes 0, and a missing reason becomes an empty
     * string.
     */
    override fun toModelObject() = ExtraLifeIssued(count ?: 0, extraLivesRemaining ?: 0, reason.orEmpty())
}
