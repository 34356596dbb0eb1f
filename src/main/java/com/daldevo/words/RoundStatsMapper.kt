/*
 * Turns each started round into the factory's roundStarted analytics event and passes the round
 * along to it.
 */
package com.daldevo.words

import analytics.AnalyticEvent
import com.daldevo.model.StartRound
import io.reactivex.functions.Function

object RoundStatsMapper: Function<StartRound, AnalyticEvent> {
    override fun apply(it: StartRound): AnalyticEvent {
        return AnalyticEvent.factory.roundStarted(it)
    }
}
