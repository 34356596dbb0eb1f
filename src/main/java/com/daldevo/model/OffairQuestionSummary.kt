/*
 * Groups the outcome of one question: per-answer counts, per-answer correctness, points earned,
 * whether you got it right, and whether to show an ad. The game summary, next question and season
 * XP may be null.
 */
package com.daldevo.model

data class OffairQuestionSummary(
    val answerCounts: List<OffairAnswerResult>,
    private val answerResults: List<Boolean>,
    val gameSummary: OffairGameSummary?,
    val nextQuestion: OffairNextQuestion?,
    val pointsEarned: Long,
    private val questionNumber: String,
    private val seasonXp: OffairSeasonXp?,
    val showAd: Boolean,
    val youGotItRight: Boolean,
    private val yourOffairAnswerId: String
)
