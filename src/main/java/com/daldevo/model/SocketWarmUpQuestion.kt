/*
 * Converts a warm-up question as received from the socket into the WarmUpQuestion model; both the
 * warm-up question and warm-up result messages rely on it.
 */
package com.daldevo.model

/** A warm-up question as the socket sends it; missing values become empty or false. */
data class SocketWarmUpQuestion(
    val warmUpQuestionId: String?,
    val type: String?,
    val category: String?,
    val text: String?,
    val warmUpAnswers: List<WarmUpQuestionAnswer>?,
    val contrastBoard: List<WarmUpColor>?,
    val satWordSearchGrid: List<List<String>>?,
    val correctSoFarBonus: List<String>?,
    val possibleWords: Int?,
    val bonus: String?,
    val isComplete: Boolean?,
    val isCorrect: Boolean?
) : ModelConvertible<WarmUpQuestion> {
    /**
     * A type string that findQuestionType cannot match, or a missing one, falls back to
     * QuestionType.SATA, so an unknown kind is still converted, as SATA, rather than failing.
     */
    override fun toModelObject() = WarmUpQuestion(
        warmUpQuestionId.orEmpty(), findQuestionType(type) ?: QuestionType.SATA, category.orEmpty(), text.orEmpty(),
        warmUpAnswers.orEmpty(), contrastBoard.orEmpty(), satWordSearchGrid.orEmpty(), correctSoFarBonus.orEmpty(),
        possibleWords ?: 0, bonus.orEmpty(), isComplete ?: false, isCorrect ?: false
    )
}
