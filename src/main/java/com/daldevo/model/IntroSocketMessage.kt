/*
 * Carries only counter and timestamp, and toModelObject returns the single Intro object for every
 * message.
 */
package com.daldevo.model

import com.squareup.moshi.Json

/**
 * Incoming "intro" message.
 */
data class IntroSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = ""
) : SocketMessage<Intro> {
    override fun toModelObject() = Intro
}
