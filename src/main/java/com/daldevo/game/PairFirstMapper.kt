/*
 * Drops the extra-lives count from a paired summary, keeping only the summary itself.
 */
package com.daldevo.game

import com.daldevo.model.QuestionSummary
import io.reactivex.functions.Function

internal object PairFirstMapper : Function<Pair<QuestionSummary, Int>, QuestionSummary> {
    override fun apply(pair: Pair<QuestionSummary, Int>) = pair.first
}
