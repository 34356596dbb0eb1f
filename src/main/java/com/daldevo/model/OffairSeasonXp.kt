/*
 * Holds season XP progress; only current and remaining points are readable outside the class.
 */
package com.daldevo.model

data class OffairSeasonXp(
    private val currentLevelNumber: Int,
    val currentPoints: Int,
    private val name: String,
    private val previousPoints: Int,
    val remainingPoints: Int
)
