package com.daldevo.model

/**
 * One season's levels as the server sends them.
 */
data class ApiSeasonXpLevels(
    val active: Boolean?,
    val levels: List<Level>?,
    val name: String?,
    val state: String?
) : ModelConvertible<SeasonXpLevels> {
    override fun toModelObject() = SeasonXpLevels(
        active ?: false,
        levels.orEmpty(),
        name.orEmpty(),
        state.orEmpty()
    )
}
