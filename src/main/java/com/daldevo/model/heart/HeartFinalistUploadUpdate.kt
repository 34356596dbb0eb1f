/*
 * Records one finalist's user ID, their rank and whether they have submitted.
 */
package com.daldevo.model.heart

data class HeartFinalistUploadUpdate(
  val finalistUserId: Long,
  val hasSubmitted: Boolean,
  val rank: Int
) {
  companion object
}
