/*
 * Ignores the PointsEarnedConfig fields and maps every config to Unit.
 */
package com.daldevo.words

import com.daldevo.seasonXp.PointsEarnedConfig
import io.reactivex.functions.Function

object ConsumeSeasonXpMapper : Function<PointsEarnedConfig, Unit> {
    override fun apply(it: PointsEarnedConfig) = Unit
}
