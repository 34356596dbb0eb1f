/*
 * Pairs a time-left value with a contestant list, and toString formats the time through
 * Milliseconds.formatMillis.
 */
package com.daldevo.model

import app.util.Milliseconds

data class StarContestants(
    val timeLeftMs: Long,
    val contestants: List<StarContestant>,
) {
    override fun toString() = "StarContestants(timeLeftMs=${Milliseconds.formatMillis(timeLeftMs)}, contestants=$contestants)"

    companion object
}
