/*
 * Lists the answer id of each result in the summary, keeping the results' order and any
 * duplicates.
 */
package com.daldevo.game

import com.daldevo.model.AnswerId
import com.daldevo.model.QuestionSummary
import com.daldevo.model.AnswerResult
import io.reactivex.functions.Function

object ExtractResultAnswerIds : Function<QuestionSummary, List<AnswerId>> {
    override fun apply(it: QuestionSummary) =
        it.results.map(AnswerResult::answerId)
}
