/*
 * Converts the summary of an answered off-air question from the server into OffairQuestionSummary.
 */
package com.daldevo.model

/**
 * The summary of an answered off-air question as the server sends it.
 */
data class ApiOffairQuestionSummary(
    val answerCounts: List<OffairAnswerResult>?,
    val answerResults: List<Boolean>?,
    val gameSummary: OffairGameSummary?,
    val nextQuestion: OffairNextQuestion?,
    val pointsEarned: Long?,
    val questionNumber: String?,
    val seasonXp: OffairSeasonXp?,
    val showAd: Boolean?,
    val youGotItRight: Boolean?,
    val yourOffairAnswerId: String?
) : ModelConvertible<OffairQuestionSummary> {
    /**
     * Lists, strings, points and flags fall back to empty, 0L or false. gameSummary, nextQuestion
     * and seasonXp pass through unchanged and stay null when absent, for example when no
     * nextQuestion is sent.
     */
    override fun toModelObject() = OffairQuestionSummary(
        answerCounts.orEmpty(),
        answerResults.orEmpty(),
        gameSummary,
        nextQuestion,
        pointsEarned ?: 0L,
        questionNumber.orEmpty(),
        seasonXp,
        showAd ?: false,
        youGotItRight ?: false,
        yourOffairAnswerId.orEmpty()
    )
}
