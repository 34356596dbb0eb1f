package com.daldevo.model

import app.util.Milliseconds

/**
 * The off-air trivia status as the server sends it.
 */
data class ApiOffairTriviaStatus(
    val games: List<TriviaGame>?,
    val isGameInProgress: Boolean?,
    val waitTimeMs: Long?,
    val powerups: OffairPowerups?
) : ModelConvertible<OffairTrivia> {
    override fun toModelObject() = OffairTrivia(
        games.orEmpty(),
        isGameInProgress ?: false,
        Milliseconds(waitTimeMs ?: 0L),
        powerups ?: OffairPowerups(0)
    )
}
