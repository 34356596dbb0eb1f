/*
 * Derives XP progress fractions from a SeasonXp; totalPercent sums the first-leg and last-leg
 * fractions.
 */
package com.daldevo.model

fun SeasonXp.firstLegPercent(): Float =
    (firstLevel().maxPoints - previousPoints).toFloat() / lastLevel().maxPoints

val SeasonXp.didEarnPoints: Boolean get() = currentPoints - previousPoints > 0L

val SeasonXp.didNotEarnPoints: Boolean get() = !didEarnPoints

/**
 * With no levels, a default Level() is used instead of throwing on index 0.
 */
fun SeasonXp.firstLevel(): Level = if(levels.lastIndex >= 0) levels[0] else Level()

fun SeasonXp.lastLegPercent(): Float =
    (currentPoints - lastLevel().minPoints).toFloat() / (lastLevel().maxPoints - lastLevel().minPoints)

fun SeasonXp.lastLevel(): Level = levels.lastOrNull() ?: Level()

fun SeasonXp.totalPercent(): Float = firstLegPercent() + lastLegPercent()
