/*
 * Helpers that pick achievements from a list and format family names and order labels for display.
 */
package com.daldevo.achievements

import app.collections.mainOrNull
import app.collections.nextOrNull
import com.daldevo.model.Achievement

fun firstCompleted(achievements: List<Achievement>): Achievement? = achievements.filter { it.completed }.mainOrNull()

fun nextProgressPct(achievements: List<Achievement>): Int? = achievements.filter { !it.completed }.nextOrNull()?.progressPct?.toInt()

/**
 * Keeps only the text after the last colon and capitalizes it, so "x:gold" gives "Gold"; text with
 * no colon is kept whole.
 */
fun extractFamilyName(family: String): String = family.split(":").last().capitalize()

/**
 * Adds one, so a familyOrder of 0 is labelled "1".
 */
fun familyOrderLabel(achievement: Achievement): String = (achievement.familyOrder + 1).toString()
