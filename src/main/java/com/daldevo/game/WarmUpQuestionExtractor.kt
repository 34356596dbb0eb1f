package com.daldevo.game

import com.daldevo.model.WarmUpQuestion
import com.daldevo.model.WarmUpQuestionEnvelope
import io.reactivex.functions.Function

/**
 * Unwraps the question from its envelope; WarmUpQuestionMapper performs the same extraction for
 * the non-word-search path.
 */
object WarmUpQuestionExtractor : Function<WarmUpQuestionEnvelope, WarmUpQuestion> {
    override fun apply(envelope: WarmUpQuestionEnvelope): WarmUpQuestion = envelope.warmUpQuestion
}
