/*
 * Converts an off-air trivia game from the server into OffairTriviaGame.
 */
package com.daldevo.model

/**
 * An off-air trivia game as the server sends it.
 */
data class ApiOffairTriviaGame(
    val answerResults: List<Boolean>?,
    val category: String?,
    val gameUuid: String?,
    val reminders: List<OffairTriviaReminder>?,
    val questionCount: Int?,
    val questionNumber: Int?,
    val status: String?
) : ModelConvertible<OffairTriviaGame> {
    /**
     * Every field has a fallback: missing lists and strings become empty and missing counts become
     * 0, so a game with no questionCount reads as having zero questions.
     */
    override fun toModelObject() = OffairTriviaGame(
        answerResults.orEmpty(),
        category.orEmpty(),
        gameUuid.orEmpty(),
        reminders.orEmpty(),
        questionCount ?: 0,
        questionNumber ?: 0,
        status.orEmpty()
    )
}
