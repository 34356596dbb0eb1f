/*
 * Builds a PointsProgress for raw point totals: the standard duration, previousPoints, an
 * accelerate-decelerate curve, then currentPoints for both remaining arguments.
 */
package com.daldevo.seasonXp

import com.daldevo.model.SeasonXp
import io.reactivex.functions.Function

internal object AcceleratingStartMapper : Function<SeasonXp, PointsProgress> {
    override fun apply(it: SeasonXp): PointsProgress {
        return PointsProgress(
            getDurationMillis(),
            it.previousPoints,
            ProgressInterpolator.ACCELERATE_DECELERATE,
            it.currentPoints,
            it.currentPoints
        )
    }
}
