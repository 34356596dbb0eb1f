package com.daldevo.game

import com.daldevo.model.WarmUpQuestion
import io.reactivex.functions.Function

/**
 * Takes a question's id, which WarmUpFlowFactory pairs with each submitted answer string.
 */
object WarmUpQuestionIdMapper : Function<WarmUpQuestion, String> {
    override fun apply(warmUpQuestion: WarmUpQuestion): String =
            warmUpQuestion.warmUpQuestionId
}
