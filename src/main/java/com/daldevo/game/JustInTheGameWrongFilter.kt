/*
 * Passes a question summary only when both its wasJustInTheGame and youGotItWrong flags are true.
 */
package com.daldevo.game

import com.daldevo.model.QuestionSummary
import io.reactivex.functions.Predicate

internal object JustInTheGameWrongFilter : Predicate<QuestionSummary> {
    override fun test(summary: QuestionSummary)
            = summary.wasJustInTheGame && summary.youGotItWrong
}
