/*
 * Groups one user's photo result for a round: category, photo URL, choice type and a result that
 * may be null.
 */
package com.daldevo.model.heart

data class HeartPhotoResults(
  val category: String,
  val photoUrl: String,
  val results: HeartResult?,
  val resultsType: HeartChoice,
  val round: Int,
  val userProfile: HeartUserProfile
) {
  companion object
}
