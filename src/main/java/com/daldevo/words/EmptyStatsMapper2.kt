package com.daldevo.words

import analytics.AnalyticEvent
import jb.i_2

object EmptyStatsMapper2: i_2<Any, AnalyticEvent> {
    override fun apply(it: Any): AnalyticEvent {
        // The input is ignored; each item becomes a new event.
        val event = AnalyticEvent.factory.nonPlayerContactsListOpened()
        return event
    }
}
