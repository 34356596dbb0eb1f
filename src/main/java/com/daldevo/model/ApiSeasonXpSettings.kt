package com.daldevo.model

/**
 * The season settings as the server sends them; missing values become the defaults.
 */
data class ApiSeasonXpSettings(
    val name: String?,
    val pointsEarnedOverlayDelayMs: Long?,
    val pointsEarnedOverlayDurationMs: Long?,
    val quotas: MaxQuotas?,
    val rewards: Rewards?
) : ModelConvertible<SeasonXpSettings> {
    override fun toModelObject() = SeasonXpSettings(
        name ?: "",
        pointsEarnedOverlayDelayMs ?: 3000,
        pointsEarnedOverlayDurationMs ?: 6000,
        quotas ?: MaxQuotas(),
        rewards ?: Rewards()
    )
}
