/*
 * Every field has a default, such as a 3000 ms overlay delay and a 6000 ms overlay duration.
 */
package com.daldevo.model

data class SeasonXpSettings(
  val name: String = "",
  val pointsEarnedOverlayDelayMs: Long = 3000,
  val pointsEarnedOverlayDurationMs: Long = 6000,
  val quotas: MaxQuotas = MaxQuotas(),
  val rewards: Rewards = Rewards()
)
