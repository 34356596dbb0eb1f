/*
 * Wraps a single warm-up question in a data class, so equality and copies compare the wrapped
 * question.
 */
package com.daldevo.model

data class WarmUpQuestionEnvelope(
    val warmUpQuestion: WarmUpQuestion
)
