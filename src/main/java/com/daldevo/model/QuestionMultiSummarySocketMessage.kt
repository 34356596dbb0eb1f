/*
 * Moshi reads the outcome of a question with several answers, taking results from "answerCounts"
 * and the player's choices from yourAnswerIds. toModelObject maps it into QuestionMultiSummary,
 * converting friend answers, results, media and season XP through their own toModelObject.
 */
package com.daldevo.model

import com.squareup.moshi.Json

/**
 * Incoming "questionMultiSummary" message.
 */
data class QuestionMultiSummarySocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val playingStatus: String?,
    val achievements: List<Achievement>?,
    val extraLivesRemaining: Int?,
    val freePass: FreePass?,
    val friendsAnswers: List<SocketFriendsAnswer>?,
    val nextCheckpointIn: Int?,
    val pointsEarned: Long?,
    val question: String?,
    val questionId: Long?,
    val questionMedia: SocketQuestionMedia?,
    val questionNumber: Int?,
    @Json(name = "answerCounts") val results: List<SocketAnswerResult>?,
    val revived: Boolean?,
    val seasonXp: SocketSeasonXp?,
    val wasJustInTheGame: Boolean?,
    val youGotItRight: Boolean?,
    val yourAnswerIds: List<Long>?
) : SocketMessage<QuestionMultiSummary> {
    /**
     * Missing lists become empty, and each chosen id is wrapped in AnswerId. freePass,
     * nextCheckpointIn and questionMedia stay nullable, a missing seasonXp becomes SeasonXp(), and
     * playingStatus falls back to WATCHING.
     */
    override fun toModelObject() = QuestionMultiSummary(
        achievements.orEmpty(), extraLivesRemaining ?: 0, freePass, friendsAnswers.orEmpty().map { it.toModelObject() },
        nextCheckpointIn, PlayingStatus.from(playingStatus), pointsEarned ?: 0L, question.orEmpty(), questionId ?: 0L,
        questionMedia?.toModelObject(), questionNumber ?: 0, results.orEmpty().map { it.toModelObject() }, revived ?: false,
        seasonXp?.toModelObject() ?: SeasonXp(), wasJustInTheGame ?: false, youGotItRight ?: false,
        yourAnswerIds.orEmpty().map { AnswerId(it) }
    )
}
