package com.daldevo.model.websocket

import app.util.Milliseconds

/**
 * A survey question.
 * @property answers List of [SurveyOption] objects.
 * @property dismissDurationMs [Milliseconds] after which the survey question is
 * dismissed.
 * @property durationMs Survey question duration [Milliseconds].
 * @property question Survey question to answer.
 * @property surveyQuestionId [SurveyQuestionId] identifier.
 */
data class SurveyQuestion internal constructor(
    val answers: List<SurveyOption>?,
    val dismissDurationMs: Milliseconds,
    val durationMs: Milliseconds,
    val question: String?,
    val surveyQuestionId: SurveyQuestionId
) {
    /**
     * Empty companion exists so SurveyQuestion.Companion extension functions can be declared.
     */
    companion object {}

    /**
     * Hand-written so both dismissDurationMs and durationMs print through their formatted text.
     * Any new property must be added here by hand.
     */
    override fun toString(): String = "SurveyQuestion(answers=$answers, " +
        "dismissDurationMs=${dismissDurationMs.formatted}, " +
        "durationMs=${durationMs.formatted}, question=$question, " +
        "surveyQuestionId=$surveyQuestionId)"
}
