/*
 * Holds the two streams createOutputs produces: data sources and scroll targets.
 */
package com.daldevo.seasonXp

import io.reactivex.Flowable

data class LevelsViewModelOutputs(
    val loadDataSource: Flowable<LevelsDataSource>,
    val scrollToUnlockedLevel: Flowable<UnlockedLevelData>
)
