/*
 * Incoming welcome frame with only counter and timestamp; it converts to the shared Welcome
 * object.
 */
package com.daldevo.model

import com.squareup.moshi.Json

/**
 * Incoming "welcome" message.
 */
data class WelcomeSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = ""
) : SocketMessage<Welcome> {
    override fun toModelObject() = Welcome
}
