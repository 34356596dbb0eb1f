/*
 * Converts an incoming wave toast frame into the WaveToast model.
 */
package com.daldevo.model

import com.squareup.moshi.Json

/**
 * Incoming "waveToast" message.
 */
data class WaveToastSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val avatarUrl: String?,
    val eventType: String?,
    val message: String?
) : SocketMessage<WaveToast> {
    /**
     * Each missing string becomes empty, so WaveToast always receives three non-null values.
     */
    override fun toModelObject() = WaveToast(avatarUrl.orEmpty(), eventType.orEmpty(), message.orEmpty())
}
