package com.daldevo.model

/**
 * The result of an off-air points multiplier as the server sends it.
 */
data class ApiOffairMultiplierResult(
    val pointsEarned: Int?,
    val seasonXp: SeasonXp?
) : ModelConvertible<OffairMultiplierResult> {
    override fun toModelObject() = OffairMultiplierResult(
        pointsEarned ?: 0,
        seasonXp ?: SeasonXp()
    )
}
