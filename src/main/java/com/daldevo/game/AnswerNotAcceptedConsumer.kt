/*
 * Records a rejected answer by sending one named analytics event and one metrics series for each
 * question summary it receives; the summary's contents are not read.
 */
package com.daldevo.game

import analytics.EventDispatcher
import com.daldevo.model.QuestionSummary
import com.daldevo.observability.DatadogReporter
import io.reactivex.functions.Consumer

internal class AnswerNotAcceptedConsumer(
        private val analyticEvents: EventDispatcher,
        private val datadogReporter: DatadogReporter
) : Consumer<QuestionSummary> {
    override fun accept(summary: QuestionSummary) {
        analyticEvents.trackByName("question_selectedAnswerNotAccepted")
        datadogReporter.enqueueSeries("socket.answer.ineligible")
    }
}
