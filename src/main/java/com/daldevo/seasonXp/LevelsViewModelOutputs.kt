package com.daldevo.seasonXp

import db.f_2

/**
 * scrollToUnlockedLevel is derived from each loadDataSource emission.
 */
data class LevelsViewModelOutputs(
    val loadDataSource: f_2<LevelsDataSource>,
    val scrollToUnlockedLevel: f_2<UnlockedLevelData>
)
