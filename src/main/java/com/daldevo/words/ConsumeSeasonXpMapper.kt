package com.daldevo.words

import com.daldevo.seasonXp.PointsEarnedConfig
import jb.Function

/**
 * Drops the season XP config and emits Unit, keeping only the emission itself.
 */
object ConsumeSeasonXpMapper : Function<PointsEarnedConfig, Unit> {
    override fun apply(it: PointsEarnedConfig) = Unit
}
