/*
 * Pairs the points earned from an off-air multiplier with season XP.
 */
package com.daldevo.model

data class OffairMultiplierResult(
    val pointsEarned: Int,
    val seasonXp: SeasonXp
)
