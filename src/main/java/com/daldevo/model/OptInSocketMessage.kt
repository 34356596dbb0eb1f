/*
 * Moshi reads an opt-in prompt, taking its choices from "ctas" with the short keys "opt", "opted",
 * "in" and "out". toModelObject maps everything into OptInPrompt.
 */
package com.daldevo.model

import com.squareup.moshi.Json
import app.util.Milliseconds

/**
 * Incoming "optSet" message: an opt-in prompt.
 */
data class OptInSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    @Json(name = "ctas") val callToActionList: List<SocketCallToAction>?,
    val delayWindowMs: Long?,
    val durationMs: Long?,
    val image: String?,
    val text: String?
) : SocketMessage<OptInPrompt> {
    /**
     * A missing choice list gives an empty list, both durations default to 0 ms, and image and
     * text stay null.
     */
    override fun toModelObject() = OptInPrompt(
        callToActionList.orEmpty().map {
            // When a choice's flag is missing it counts as not opted in, and missing strings
            // become empty.
            CallToAction(it.isCurrentlyOptedIn ?: false, it.key.orEmpty(), it.optInText.orEmpty(), it.optOutText.orEmpty())
        },
        Milliseconds(delayWindowMs ?: 0L), Milliseconds(durationMs ?: 0L), image, text
    )

    /** One opt-in choice of the prompt. */
    data class SocketCallToAction(
        @Json(name = "opt") val key: String?,
        @Json(name = "opted") val isCurrentlyOptedIn: Boolean?,
        @Json(name = "in") val optInText: String?,
        @Json(name = "out") val optOutText: String?
    )
}
