/*
 * Passes summaries answered correctly for which no free pass is recorded.
 */
package com.daldevo.game

import com.daldevo.model.QuestionSummary
import io.reactivex.functions.Predicate

object RightWithoutFreePass : Predicate<QuestionSummary> {
    override fun test(it: QuestionSummary) =
        it.youGotItRight && it.freePass == null
}
