/*
 * Passes summaries whose youGotItWrong flag is set, whatever their wasJustInTheGame value.
 */
package com.daldevo.game

import com.daldevo.model.QuestionSummary
import io.reactivex.functions.Predicate

internal object YouGotItWrongFilter : Predicate<QuestionSummary> {
    override fun test(summary: QuestionSummary) = summary.youGotItWrong
}
