/*
 * Emits the factory's profileOpened analytics event for every game status. The status is never
 * read.
 */
package com.daldevo.words

import analytics.AnalyticEvent
import com.daldevo.model.GameStatus
import io.reactivex.functions.Function

object StatusStatsMapper : Function<GameStatus, AnalyticEvent> {
    override fun apply(it: GameStatus): AnalyticEvent {
        return AnalyticEvent.factory.profileOpened()
    }
}
