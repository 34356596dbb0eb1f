/*
 * Pairs a finalist's profile with its category and a photo URL that may be null.
 */
package com.daldevo.model.heart

data class HeartFinalistWalkthrough(
  val category: String,
  val finalistProfile: HeartUserProfile,
  val photoUrl: String?
) {
  companion object
}
