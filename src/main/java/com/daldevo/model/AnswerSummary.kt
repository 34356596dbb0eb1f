/*
 * Records one answered question's outcome: whether it was right, whether an extra life was used,
 * and whether play continues.
 */
package com.daldevo.model

data class AnswerSummary(
    private val questionId: Long,
    val gotItRight: Boolean,
    val usedExtraLife: Boolean,
    val keepPlaying: Boolean,
)
