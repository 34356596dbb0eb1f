/*
 * Immutable value describing one warm-up question, its answers, color board, word grid and
 * completion state.
 */
package com.daldevo.model

/**
 * Generated equality compares all twelve fields, with each list compared element by element.
 */
data class WarmUpQuestion(
    val warmUpQuestionId: String,
    val type: QuestionType,
    val category: String,
    val text: String,
    val warmUpAnswers: List<WarmUpQuestionAnswer>,
    val contrastBoard: List<WarmUpColor>,
    val satWordSearchGrid: List<List<String>>,
    val correctSoFarBonus: List<String>,
    val possibleWords: Int,
    val bonus: String,
    val isComplete: Boolean,
    val isCorrect: Boolean
)
