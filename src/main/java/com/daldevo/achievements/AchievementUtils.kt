/*
 * Derives badge display values from a list of achievements: the last completed one, its level
 * counted from one, and the progress of the first incomplete one.
 */
package com.daldevo.achievements

import com.daldevo.model.Achievement
import com.daldevo.util.CollectionUtils

object AchievementUtils {

    @JvmStatic
    fun currentAchievement(achievements: List<Achievement>): Achievement? {
        val completed: List<Achievement> = achievements.filter { it.completed }
        return CollectionUtils.last(completed)
    }

    /**
     * An order of 0 is shown as level "1".
     */
    @JvmStatic
    fun level(achievement: Achievement): String = (achievement.familyOrder + 1).toString()

    @JvmStatic
    fun nextBadgeProgress(achievements: List<Achievement>): Int? {
        val next = CollectionUtils.head(achievements.filter { !it.completed })
        return next?.progressPct?.toInt()
    }
}
