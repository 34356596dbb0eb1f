package com.daldevo.words

import analytics.AnalyticEvent
import com.daldevo.seasonXp.PointsEarnedConfig
import jb.i_2

/**
 * The config is not read; each input yields one seasonXpEarned event.
 */
object SeasonXpMapper2 : i_2<PointsEarnedConfig, AnalyticEvent> {
    override fun apply(t: PointsEarnedConfig): AnalyticEvent =
        AnalyticEvent.factory.seasonXpEarned()
}
