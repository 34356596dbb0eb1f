/*
 * Describes a badge by its color resource, optional icon resource, title and outcome, and derives
 * from the outcome whether the badge is active.
 */
package com.daldevo.words

internal data class WordsBadge(
    val colorResourceId: Int,
    val iconResourceId: Int?,
    val title: String,
    val type: WordOutcome,
) {

    /**
     * This when must cover every WordOutcome, so adding an outcome breaks compilation until it
     * gets a branch. Only SOLVED and the in-round completion-time and strike-out outcomes are
     * active.
     */
    val isActive: Boolean
        get() = when (type) {
            WordOutcome.CORRECT -> false
            WordOutcome.ELIMINATED -> false
            WordOutcome.IN_ROUND_COMPLETION_TIME -> true
            WordOutcome.IN_ROUND_STRIKE_OUT -> true
            WordOutcome.IN_ROUND_TIMES_UP -> false
            WordOutcome.POST_ROUND_COMPLETION_TIME -> false
            WordOutcome.POST_ROUND_STRIKE_OUT -> false
            WordOutcome.POST_ROUND_TIMES_UP -> false
            WordOutcome.SOLVED -> true
        }

}
