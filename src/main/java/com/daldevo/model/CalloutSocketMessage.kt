/*
 * Turns an iapProductsCallout message into Callout. Title, subtitle and items pass through and may
 * be null, while a missing delay or duration becomes Milliseconds of 0.
 */
package com.daldevo.model

import com.squareup.moshi.Json
import app.util.Milliseconds

/**
 * Incoming "iapProductsCallout" message.
 */
data class CalloutSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val titleText: String?,
    val subtitleText: String?,
    val items: List<CalloutItem>?,
    val delayWindowMs: Long?,
    val durationMs: Long?
) : SocketMessage<Callout> {
    override fun toModelObject() = Callout(titleText, subtitleText, items, Milliseconds(delayWindowMs ?: 0L), Milliseconds(durationMs ?: 0L))
}
