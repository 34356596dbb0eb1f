package com.daldevo.model

/** Season points as the socket sends them; missing values become the SeasonXp defaults. */
data class SocketSeasonXp(
    val currentPoints: Long?,
    val levels: List<Level>?,
    val message: String?,
    val name: String?,
    val pointsEarnedOverlayDelayMs: Long?,
    val pointsEarnedOverlayDurationMs: Long?,
    val previousPoints: Long?
) : ModelConvertible<SeasonXp> {
    override fun toModelObject() = SeasonXp(
        currentPoints ?: 0, levels ?: emptyList(), message, name ?: "",
        pointsEarnedOverlayDelayMs ?: 3000, pointsEarnedOverlayDurationMs ?: 6000, previousPoints ?: 0
    )
}
