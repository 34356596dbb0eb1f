/*
 * Ignores the PointsEarnedConfig's contents and emits the factory's seasonXpEarned analytic event
 * for each config received.
 */
package com.daldevo.words

import analytics.AnalyticEvent
import com.daldevo.seasonXp.PointsEarnedConfig
import io.reactivex.functions.Function

object SeasonXpEarnedEventMapper : Function<PointsEarnedConfig, AnalyticEvent> {
    override fun apply(t: PointsEarnedConfig): AnalyticEvent =
        AnalyticEvent.factory.seasonXpEarned()
}
