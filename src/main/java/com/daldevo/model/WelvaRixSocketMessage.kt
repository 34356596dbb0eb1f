/*
 * Converts an incoming WelvaRix frame into the WelvaRix model, wrapping its two durations in
 * Milliseconds.
 */
package com.daldevo.model

import com.squareup.moshi.Json
import app.util.Milliseconds

/**
 * Incoming "welvaRix" message: a gift drop.
 */
data class WelvaRixSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val welvaRixClosed: WelvaRixClosed?,
    val welvaRixId: Long?,
    val welvaRixOpened: WelvaRixOpened?,
    val itemAmount: Int?,
    val itemType: String?,
    val openDelayMs: Long?,
    val timeLeftMs: Long?
) : SocketMessage<WelvaRix> {
    /**
     * Missing durations become Milliseconds(0) and a missing id or amount 0, while the closed and
     * opened parts and itemType pass through and may be null.
     */
    override fun toModelObject() = WelvaRix(welvaRixClosed, welvaRixId ?: 0L, welvaRixOpened, itemAmount ?: 0, itemType, Milliseconds(openDelayMs ?: 0L), Milliseconds(timeLeftMs ?: 0L))
}
