/*
 * Lists the question's answer ids in the same order as its answers.
 */
package com.daldevo.game

import com.daldevo.model.HQAnswer
import com.daldevo.model.AnswerId
import com.daldevo.model.Question
import io.reactivex.functions.Function

object ExtractAnswerIds : Function<Question, List<AnswerId>> {
    override fun apply(it: Question) =
        it.answers.map(HQAnswer::answerId)
}
