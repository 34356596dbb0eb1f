/*
 * Holds one survey's question, its per-option results, a duration in milliseconds and the question
 * id.
 */
package com.daldevo.model.websocket

import app.util.Milliseconds

data class SurveyResults(
    val durationMs: Milliseconds,
    val question: String,
    val results: List<SurveyOption>,
    val surveyQuestionId: SurveyQuestionId
) {
    companion object
}
