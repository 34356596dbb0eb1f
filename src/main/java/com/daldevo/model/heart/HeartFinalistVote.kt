/*
 * Holds a category's voting round: its photo stack, submission count, and remaining and total
 * time.
 */
package com.daldevo.model.heart

import app.util.Milliseconds

data class HeartFinalistVote(
  val category: String,
  val round: Int,
  val stack: List<HeartPhoto>,
  val submissionCount: Long,
  val timeLeftMs: Milliseconds,
  val totalTimeMs: Milliseconds
) {
  companion object
}
