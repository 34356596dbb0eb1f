/*
 * Immutable holder for the badge resources, point text and remaining-shares text of a level share.
 */
package com.daldevo.seasonXp

data class LevelShareData(
  val badgeBackgroundDrawableResId: Int,
  val badgeBackgroundTintResId: Int,
  val badgeIconDrawableResId: Int,
  val badgeIconTintResId: Int,
  val pointsText: String,
  val pointsTextColorResId: Int,
  val sharesLeftText: String
)
