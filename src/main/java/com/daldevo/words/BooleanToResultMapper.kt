/*
 * Ignores the Boolean's value and emits the factory's questionCorrect analytic event, so false
 * produces the same event.
 */
package com.daldevo.words

import analytics.AnalyticEvent
import io.reactivex.functions.Function

internal object BooleanToResultMapper : Function<Boolean, AnalyticEvent> {
    override fun apply(t: Boolean): AnalyticEvent = AnalyticEvent.factory.questionCorrect()
}
