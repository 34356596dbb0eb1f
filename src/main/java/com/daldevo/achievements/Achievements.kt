package com.daldevo.achievements

import app.collections.mainOrNull
import app.collections.nextOrNull
import com.daldevo.model.Achievement
import ic.o_2
import xc.g_2

fun firstCompleted(achievements: List<Achievement>): Achievement? = achievements.filter { it.completed }.mainOrNull()

/**
 * Only unfinished achievements are considered. The value is null when nextOrNull yields nothing.
 */
fun nextProgressPct(achievements: List<Achievement>): Int? = achievements.filter { !it.completed }.nextOrNull()?.progressPct?.toInt()

fun extractFamilyName(family: String): String = g_2.j(o_2.L(family.split(":")))

/**
 * familyOrder is zero-based, so order 0 is labelled "1".
 */
fun familyOrderLabel(achievement: Achievement): String = (achievement.familyOrder + 1).toString()
