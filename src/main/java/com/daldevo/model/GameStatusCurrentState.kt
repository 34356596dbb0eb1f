/*
 * Holds the fields of both a question and a question summary, all nullable, so one decoded object
 * can carry either kind. toSocketMessage picks the kind by type and copies only the fields that
 * kind takes into a new message. The counter and timestamp of that message are left to its own
 * defaults. The fields playingStatus, questionId, questionNumber, question, questionMedia and
 * nextCheckpointIn feed both kinds, while questionCount, answers and submittedAnswerId go only to
 * a question.
 */
package com.daldevo.model

import com.squareup.moshi.Json

/**
 * The message embedded in a "gameStatus" as currentState: a whole "question" or
 * "questionSummary" message, told apart by type. Any other type gives SocketMessage.empty.
 */
data class GameStatusCurrentState(
    val type: String?,
    val playingStatus: String?,
    val questionId: Long?,
    val questionNumber: Int?,
    val questionCount: Int?,
    val question: String?,
    val answers: List<SocketAnswer>?,
    val submittedAnswerId: Long?,
    val timeLeftMs: Int?,
    val erase1: Boolean?,
    val freePassAvailable: Boolean?,
    val keepPlaying: Boolean?,
    val nextCheckpointIn: Int?,
    val questionMedia: SocketQuestionMedia?,
    val achievements: List<Achievement>?,
    val extraLivesRemaining: Int?,
    val freePass: FreePass?,
    val friendsAnswers: List<SocketFriendsAnswer>?,
    val pointsEarned: Long?,
    @Json(name = "answerCounts") val results: List<SocketAnswerResult>?,
    val revived: Boolean?,
    val savedByExtraLife: Boolean?,
    val seasonXp: SocketSeasonXp?,
    val wasJustInTheGame: Boolean?,
    val youGotItRight: Boolean?,
    val buyBackInAvailable: Boolean?,
    val yourAnswerId: Long?
) {
    /**
     * The match on type is exact and case-sensitive: "question" gives a QuestionSocketMessage and
     * "questionSummary" gives a QuestionSummarySocketMessage. A null type or any other string,
     * such as "Question", falls to SocketMessage.empty instead of null. Named arguments keep each
     * copy correct even if the target's parameter order changes.
     */
    fun toSocketMessage(): SocketMessage<Any> = when (type) {
        "question" -> QuestionSocketMessage(
            playingStatus = playingStatus, questionId = questionId, questionNumber = questionNumber,
            questionCount = questionCount, question = question, answers = answers, submittedAnswerId = submittedAnswerId,
            timeLeftMs = timeLeftMs, erase1 = erase1, freePassAvailable = freePassAvailable, keepPlaying = keepPlaying,
            nextCheckpointIn = nextCheckpointIn, questionMedia = questionMedia
        )
        "questionSummary" -> QuestionSummarySocketMessage(
            playingStatus = playingStatus, achievements = achievements, extraLivesRemaining = extraLivesRemaining,
            freePass = freePass, friendsAnswers = friendsAnswers, nextCheckpointIn = nextCheckpointIn,
            pointsEarned = pointsEarned, question = question, questionId = questionId, questionMedia = questionMedia,
            questionNumber = questionNumber, results = results, revived = revived, savedByExtraLife = savedByExtraLife,
            seasonXp = seasonXp, wasJustInTheGame = wasJustInTheGame, youGotItRight = youGotItRight,
            buyBackInAvailable = buyBackInAvailable, yourAnswerId = yourAnswerId
        )
        else -> SocketMessage.empty
    }
}
