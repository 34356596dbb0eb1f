/*
 * An optional title, subtitle and item list, with a delay window and a duration held as
 * Milliseconds values.
 */
package com.daldevo.model

import app.util.Milliseconds

data class Callout(
        val titleText: String?,
        val subtitleText: String?,
        val items: List<CalloutItem>?,
        val delayWindowMs: Milliseconds,
        val durationMs: Milliseconds
) {
}
