/*
 * Carries an incoming question summary frame, with the per-answer counts read from the JSON key
 * "answerCounts", and converts it into the QuestionSummary model. correctAnswer searches the raw
 * results directly, while toModelObject maps every nested socket type through its own
 * toModelObject and fills gaps with defaults.
 */
package com.daldevo.model

import com.squareup.moshi.Json

/**
 * Incoming "questionSummary" message.
 */
data class QuestionSummarySocketMessage(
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
    val savedByExtraLife: Boolean?,
    val seasonXp: SocketSeasonXp?,
    val wasJustInTheGame: Boolean?,
    val youGotItRight: Boolean?,
    val buyBackInAvailable: Boolean?,
    val yourAnswerId: Long?
) : SocketMessage<QuestionSummary> {
    /** The result marked correct, or null when none is. */
    fun correctAnswer(): SocketAnswerResult? = results?.firstOrNull { it.correct == true }

    /**
     * A missing seasonXp becomes a fresh SeasonXp with its defaults (3000 ms overlay delay, 6000
     * ms duration) and a missing yourAnswerId becomes AnswerId(-1); freePass and nextCheckpointIn
     * pass through and may stay null.
     */
    override fun toModelObject() = QuestionSummary(
        achievements.orEmpty(), extraLivesRemaining ?: 0, freePass, friendsAnswers.orEmpty().map { it.toModelObject() },
        nextCheckpointIn, PlayingStatus.from(playingStatus), pointsEarned ?: 0L, question.orEmpty(), questionId ?: 0L,
        questionMedia?.toModelObject(), questionNumber ?: 0, results.orEmpty().map { it.toModelObject() }, revived ?: false,
        seasonXp?.toModelObject() ?: SeasonXp(), wasJustInTheGame ?: false, youGotItRight ?: false,
        buyBackInAvailable ?: false, AnswerId(yourAnswerId ?: -1L)
    )
}
