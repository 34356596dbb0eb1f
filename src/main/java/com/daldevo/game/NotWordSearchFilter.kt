/*
 * Passes every warm-up question whose type is not SAT_WORD_SEARCH; WarmUpFlowFactory uses it to
 * build the back-to-start signal.
 */
package com.daldevo.game

import com.daldevo.model.QuestionType
import com.daldevo.model.WarmUpQuestion
import io.reactivex.functions.Predicate

object NotWordSearchFilter : Predicate<WarmUpQuestion> {
    override fun test(warmUpQuestion: WarmUpQuestion) =
            warmUpQuestion.type != QuestionType.SAT_WORD_SEARCH
}
