package com.daldevo.words

import analytics.AnalyticEvent
import jb.i_2

/**
 * The boolean is ignored: true and false both yield a questionCorrect event.
 */
internal object BooleanToResultMapper : i_2<Boolean, AnalyticEvent> {
    override fun apply(t: Boolean): AnalyticEvent = AnalyticEvent.factory.questionCorrect()
}
