/*
 * Converts a survey question, with counter and timestamp read from c and ts, into a
 * SurveyQuestion, converting each option through SocketSurveyOption.toModelObject.
 */
package com.daldevo.model.websocket

import com.daldevo.model.SocketMessage
import com.squareup.moshi.Json
import app.util.Milliseconds

/**
 * Incoming "surveyQuestion" message.
 */
data class SurveyQuestionSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val surveyQuestionId: String?,
    val question: String?,
    val answers: List<SocketSurveyOption>?,
    val durationMs: Long?,
    val dismissDurationMs: Long?
) : SocketMessage<SurveyQuestion> {
    /**
     * A missing answer list stays null rather than empty, and both durations default to 0 ms, with
     * dismissDurationMs passed before durationMs.
     */
    override fun toModelObject() = SurveyQuestion(
        answers?.map { it.toModelObject() }, Milliseconds(dismissDurationMs ?: 0L), Milliseconds(durationMs ?: 0L), question,
        SurveyQuestionId(surveyQuestionId.orEmpty())
    )
}
