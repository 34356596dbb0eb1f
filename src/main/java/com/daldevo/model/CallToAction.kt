/*
 * One opt-in toggle: its key, its current state, and the texts for opting in and out.
 */
package com.daldevo.model

data class CallToAction(
    val isCurrentlyOptedIn: Boolean,
    val key: String,
    val optInText: String,
    val optOutText: String
) {
    fun isNotCurrentlyOptedIn(): Boolean {
        return !isCurrentlyOptedIn
    }

    companion object
}
