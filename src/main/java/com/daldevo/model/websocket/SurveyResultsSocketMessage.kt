/*
 * Converts survey results, with counter and timestamp read from c and ts, into SurveyResults.
 */
package com.daldevo.model.websocket

import com.daldevo.model.SocketMessage
import com.squareup.moshi.Json
import app.util.Milliseconds

/**
 * Incoming "surveyResults" message.
 */
data class SurveyResultsSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val surveyQuestionId: String?,
    val question: String?,
    val results: List<SocketSurveyOption>?,
    val durationMs: Long?
) : SocketMessage<SurveyResults> {
    /**
     * Unlike SurveyQuestionSocketMessage, a missing results list becomes an empty list and a
     * missing question an empty string; a missing duration becomes 0 ms.
     */
    override fun toModelObject() = SurveyResults(
        Milliseconds(durationMs ?: 0L), question.orEmpty(), results.orEmpty().map { it.toModelObject() },
        SurveyQuestionId(surveyQuestionId.orEmpty())
    )
}
