/*
 * Pairs an answer string and its correctness with a string id.
 */
package com.daldevo.model

data class OffairAnswerResult(
  val answer: String,
  val correct: Boolean,
  val offairAnswerId: String
)
