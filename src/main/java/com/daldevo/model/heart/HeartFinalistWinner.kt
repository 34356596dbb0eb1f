/*
 * Holds one winner's profile, rank, photo URLs and an integer yay count.
 */
package com.daldevo.model.heart

data class HeartFinalistWinner(
  val photoUrls: List<String>,
  val rank: Int,
  val userProfile: HeartUserProfile,
  val yay: Int
)
