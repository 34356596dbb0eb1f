package com.daldevo.game

import com.daldevo.model.QuestionType
import com.daldevo.model.WarmUpResult
import io.reactivex.functions.Predicate

/**
 * Passes only results whose question type is SAT_WORD_SEARCH, keeping other warm-up types out of
 * this flow.
 */
object WordSearchResultFilter : Predicate<WarmUpResult> {
    override fun test(warmUpResult: WarmUpResult) =
            warmUpResult.warmUpQuestion.type == QuestionType.SAT_WORD_SEARCH

}
