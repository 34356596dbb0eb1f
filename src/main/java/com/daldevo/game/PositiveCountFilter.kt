/*
 * Passes a summary-count pair only when the count is above zero; zero or negative counts are
 * dropped.
 */
package com.daldevo.game

import com.daldevo.model.QuestionSummary
import io.reactivex.functions.Predicate

internal object PositiveCountFilter : Predicate<Pair<QuestionSummary, Int>> {
    override fun test(pair: Pair<QuestionSummary, Int>) = pair.second > 0
}
