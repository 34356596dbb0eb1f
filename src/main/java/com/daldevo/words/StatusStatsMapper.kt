package com.daldevo.words

import analytics.AnalyticEvent
import com.daldevo.model.GameStatus
import jb.i_2

object StatusStatsMapper : i_2<GameStatus, AnalyticEvent> {
    override fun apply(it: GameStatus): AnalyticEvent {
        // The status is ignored; each status emits one profile event.
        return AnalyticEvent.factory.profileOpened()
    }
}
