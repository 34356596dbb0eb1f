package com.daldevo.model

import java.io.Serializable

/**
 * Season points before and after a question or round, the levels they span, and how long the
 * points-earned overlay waits and stays.
 */
data class SeasonXp(
    val currentPoints: Long = 0,
    val levels: List<Level> = emptyList(),
    val message: String? = null,
    val name: String = "",
    val pointsEarnedOverlayDelayMs: Long = 3000,
    val pointsEarnedOverlayDurationMs: Long = 6000,
    val previousPoints: Long = 0,
    val remainingPoints: Long = 0
) : Serializable
