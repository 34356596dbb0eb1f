package com.daldevo.model

/**
 * Links the answer text and its AnswerId to correctness and a count.
 */
data class AnswerResult(
  val answer: String,
  val answerId: AnswerId,
  val correct: Boolean,
  val count: Int
)
