/*
 * Computes points gained, preferring eliminatedInfo values. Each side falls back on its own, so
 * with no eliminatedInfo, 1500 minus 1200 gives 300.
 */
package com.daldevo.seasonXp

import io.reactivex.functions.Function

internal object PointsGainMapper : Function<PointsEarnedConfig, Long> {
    override fun apply(it: PointsEarnedConfig): Long {
        return (it.eliminatedInfo?.currentPoints ?: it.seasonXp.currentPoints) -
                (it.eliminatedInfo?.previousPoints ?: it.seasonXp.previousPoints)
    }
}
