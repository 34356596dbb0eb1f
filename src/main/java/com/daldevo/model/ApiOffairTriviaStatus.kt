package com.daldevo.model

/**
 * The state of one off-air game (GET offair-trivia/{uuid}) as the server sends it.
 */
data class ApiOffairTriviaStatus(
    val erase1s: Int?,
    val gameUuid: String?,
    val question: OffairTriviaQuestion?,
    val questionCount: Int?
) : ModelConvertible<OffairTriviaStatus> {
    override fun toModelObject() = OffairTriviaStatus(erase1s ?: 0, gameUuid.orEmpty(), question, questionCount ?: 0)
}
