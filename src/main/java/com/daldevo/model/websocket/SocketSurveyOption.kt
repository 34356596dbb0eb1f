/*
 * Converts to a SurveyOption, keeping both display strings nullable; a missing answer id becomes a
 * SurveyAnswerId of an empty string and a missing vote count 0.
 */
package com.daldevo.model.websocket

import com.daldevo.model.ModelConvertible

/** A survey option as the socket sends it. */
data class SocketSurveyOption(
    val displayCount: String?,
    val displayText: String?,
    val surveyAnswerId: String?,
    val voteCount: Long?
) : ModelConvertible<SurveyOption> {
    override fun toModelObject() = SurveyOption(displayCount, displayText, SurveyAnswerId(surveyAnswerId.orEmpty()), voteCount ?: 0L)
}
