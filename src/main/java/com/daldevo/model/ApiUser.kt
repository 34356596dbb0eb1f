/*
 * Converts the users/me response into User, supplying a default for each field the server leaves
 * out.
 */
package com.daldevo.model

/**
 * The user as users/me sends it; missing values become the User defaults.
 */
data class ApiUser(
    val achievementCount: Int?,
    val avatarUrl: String?,
    val coins: Int?,
    val connectedAccounts: ConnectedAccounts?,
    val deviceTokens: List<String>?,
    val erase1s: Int?,
    val friendIds: List<Long>?,
    val gamesPlayed: Int?,
    val hasPhone: Boolean?,
    val highScore: Int?,
    val items: Items?,
    val leaderboard: Leaderboard?,
    val lives: Long?,
    val pointsMultiplierCounts: Map<String, Int>?,
    val preferences: Preferences?,
    val referringUserId: Long?,
    val refreshDeviceToken: Boolean?,
    val segmentToken: String?,
    val seasonXp: List<UserSeasonXp>?,
    val streakInfo: StreakInfo?,
    val identities: List<Identity>?,
    val userId: Long?,
    val username: String?,
    val winCount: Int?
) : ModelConvertible<User> {
    /**
     * Arguments follow this class's declaration order. Scalars fall back to 0, false or an empty
     * string, collections to empty ones, and nested objects to their no-argument constructors.
     * Only connectedAccounts and identities pass through and may stay null. A missing userId or
     * referringUserId becomes 0L, so afterwards an absent value can't be told from 0.
     */
    override fun toModelObject() = User(
        achievementCount ?: 0,
        avatarUrl ?: "",
        coins ?: 0,
        connectedAccounts,
        deviceTokens ?: emptyList(),
        erase1s ?: 0,
        friendIds ?: emptyList(),
        gamesPlayed ?: 0,
        hasPhone ?: false,
        highScore ?: 0,
        items ?: Items(),
        leaderboard ?: Leaderboard(),
        lives ?: 0L,
        pointsMultiplierCounts ?: emptyMap(),
        preferences ?: Preferences(),
        referringUserId ?: 0L,
        refreshDeviceToken ?: false,
        segmentToken ?: "",
        seasonXp ?: emptyList(),
        streakInfo ?: StreakInfo(),
        identities,
        userId ?: 0L,
        username ?: "",
        winCount ?: 0
    )
}
