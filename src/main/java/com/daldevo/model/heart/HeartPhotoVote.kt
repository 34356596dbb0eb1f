/*
 * Holds one voting round's photo stack, submission count and category, with remaining and total
 * time.
 */
package com.daldevo.model.heart

import app.util.Milliseconds

data class HeartPhotoVote(
  val category: String,
  val round: Int,
  val stack: List<HeartPhoto>,
  val submissionCount: Long,
  val timeLeftMs: Milliseconds,
  val totalTimeMs: Milliseconds
) {
  companion object
}
