/*
 * An opt-in prompt: its call-to-action list, an optional image and text, and its delay and
 * duration.
 */
package com.daldevo.model

import app.util.Milliseconds

data class OptInPrompt(
    val callToActionList: List<CallToAction>,
    val delayWindowMs: Milliseconds,
    val durationMs: Milliseconds,
    val image: String?,
    val text: String?
) {
    /**
     * Prints under the label OptIn rather than the class name.
     */
    override fun toString(): String {
        return "OptIn(callToActionList=$callToActionList, delayWindowMs=$delayWindowMs, durationMs=$durationMs, image=$image, text=$text)"
    }

    companion object
}
