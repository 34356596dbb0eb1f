/*
 * Passes only summaries where the answer was right and freePass is not null.
 */
package com.daldevo.game

import com.daldevo.model.QuestionSummary
import io.reactivex.functions.Predicate

object CorrectWithFreePassFilter : Predicate<QuestionSummary> {
    override fun test(summary: QuestionSummary) = summary.youGotItRight && summary.freePass != null
}
