/*
 * Holds season XP levels, points and quotas; every field defaults, so UserSeasonXp() needs no
 * arguments.
 */
package com.daldevo.model

data class UserSeasonXp(
  val achievedLevel: Level = Level(),
  val currentLevel: Level = Level(),
  val currentPoints: Points = 0,
  val name: String = "",
  val quotas: UserQuotas = UserQuotas(),
  val remainingPoints: Points = 0
)
