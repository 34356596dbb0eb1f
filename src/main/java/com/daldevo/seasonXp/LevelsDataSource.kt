/*
 * Bundles the current level, the user, the locked levels and the unlocked level entries together.
 */
package com.daldevo.seasonXp

import com.daldevo.model.Level
import com.daldevo.model.User

data class LevelsDataSource(
    val currentLevel: Level?,
    val currentUser: User,
    val lockedLevels: List<Level>,
    val unlockedLevels: List<UnlockedLevelData>
)
