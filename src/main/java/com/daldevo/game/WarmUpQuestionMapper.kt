package com.daldevo.game

import com.daldevo.model.WarmUpQuestion
import com.daldevo.model.WarmUpQuestionEnvelope
import io.reactivex.functions.Function

/**
 * Unwraps the question from an envelope, the same mapping as WarmUpQuestionExtractor, applied
 * before NotWordSearchFilter in WarmUpFlowFactory.
 */
object WarmUpQuestionMapper : Function<WarmUpQuestionEnvelope, WarmUpQuestion> {
    override fun apply(warmUpQuestionEnvelop:  WarmUpQuestionEnvelope):
            WarmUpQuestion = warmUpQuestionEnvelop.warmUpQuestion
}
