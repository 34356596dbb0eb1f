package com.daldevo.model.websocket

/**
 * A survey answer option.
 * @property displayCount Vote count text for display.
 * @property displayText Survey answer display text.
 * @property surveyAnswerId [SurveyAnswerId] identifier.
 * @property voteCount Number of votes for the survey answer.
 */
data class SurveyOption internal constructor(
    val displayCount: String?,
    val displayText: String?,
    val surveyAnswerId: SurveyAnswerId,
    val voteCount: Long
) {
    /**
     * Empty companion for extensions. voteCount holds the numeric tally, while displayCount is
     * separate text meant for display.
     */
    companion object
}
