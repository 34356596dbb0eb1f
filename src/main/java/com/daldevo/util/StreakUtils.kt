/*
 * Derives streak progress: days remaining, which goes negative once current passes target, and
 * whether the target is reached.
 */
package com.daldevo.util

import com.daldevo.model.Streak

object StreakUtils {
    fun daysLeft(streak: Streak): Int {
        return streak.target - streak.current
    }

    fun hasEarnedExtraLife(streak: Streak): Boolean {
        return streak.current >= streak.target
    }
}
