/*
 * Converts an incoming viewer event frame into ViewerEvent, carrying only its message, empty when
 * the frame omits it.
 */
package com.daldevo.model

import com.squareup.moshi.Json

/**
 * Incoming "viewerEvent" message.
 */
data class ViewerEventSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val message: String?
) : SocketMessage<ViewerEvent> {
    override fun toModelObject() = ViewerEvent(message.orEmpty())
}
