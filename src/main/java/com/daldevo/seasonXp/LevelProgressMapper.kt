/*
 * Expresses progress relative to the first level's minPoints: with min 1000, max 2000, previous
 * 1200 and current 1500, the point arguments become 200, 1000 and 500.
 */
package com.daldevo.seasonXp

import com.daldevo.model.SeasonXp
import io.reactivex.functions.Function

internal object LevelProgressMapper : Function<SeasonXp, PointsProgress> {
    override fun apply(it: SeasonXp): PointsProgress {
        return PointsProgress(
            getDurationMillis(),
            it.previousPoints - it.levels.first().minPoints,
            ProgressInterpolator.ACCELERATE_DECELERATE,
            it.levels.first().maxPoints - it.levels.first().minPoints,
            it.currentPoints - it.levels.first().minPoints
        )
    }
}
