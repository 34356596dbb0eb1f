/*
 * Emits the factory's pushDisplayed analytics event for every game status. The status is never
 * read.
 */
package com.daldevo.words

import analytics.AnalyticEvent
import com.daldevo.model.GameStatus
import io.reactivex.functions.Function

object StatusSoundStatsMapper : Function<GameStatus, AnalyticEvent> {
    override fun apply(it: GameStatus): AnalyticEvent {
        return AnalyticEvent.factory.pushDisplayed()
    }
}
