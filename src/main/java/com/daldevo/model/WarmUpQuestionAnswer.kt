/*
 * One warm-up answer; correctness and correct index may be null.
 */
package com.daldevo.model

data class WarmUpQuestionAnswer(
    val warmUpAnswerId: String,
    val text: String,
    val isCorrect: Boolean?,
    val correctIndex: Int?
)
