/*
 * Ignores every EliminatedData field and returns the factory's gameJoined analytics event.
 */
package com.daldevo.words

import analytics.AnalyticEvent
import io.reactivex.functions.Function

object EmptyStatsMapper : Function<EliminatedData, AnalyticEvent> {
    override fun apply(it: EliminatedData): AnalyticEvent =
        AnalyticEvent.factory.gameJoined()
}
