/*
 * Incoming end-of-warm-up signal with only counter and timestamp; it converts to the shared
 * WarmUpEnd object.
 */
package com.daldevo.model

import com.squareup.moshi.Json

/**
 * Incoming "end-warm-up" message.
 */
data class WarmUpEndSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = ""
) : SocketMessage<WarmUpEnd> {
    override fun toModelObject() = WarmUpEnd
}
