/*
 * Bundles the reached question, correct count, answer summaries, tk and rewards.
 */
package com.daldevo.model

data class KeepPlayingSummary(
  val gotToQuestionNumber: Int,
  val questionsRight: Int,
  val totalQuestions: Int,
  val answerSummary: List<AnswerSummary>,
  val tk: String,
  val rewards: Reward
) {

  companion object
}
