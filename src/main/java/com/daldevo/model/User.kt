/*
 * Holds a user's account state, with a default for every field so that User() builds an empty
 * user. Friend ids, multiplier counts, preferences and the referrer id are private; of these, only
 * preferences are read here, through getOptValue.
 */
package com.daldevo.model

data class User(

    val achievementCount: Int = 0,
    
    val avatarUrl: String = "",
    
    val coins: Int = 0,
    
    val connectedAccounts: ConnectedAccounts? = null,
    
    val deviceTokens: List<String> = emptyList(),
    
    val erase1s: Int = 0,
    
    private val friendIds: List<Long> = emptyList(),
    
    val gamesPlayed: Int = 0,
    
    val hasPhone: Boolean = false,
    
    val highScore: Int = 0,
    
    val items: Items = Items(),
    val leaderboard: Leaderboard = Leaderboard(),
    val lives: Long = 0L,
    
    private val pointsMultiplierCounts: Map<String, Int> = emptyMap(),
    
    private val preferences: Preferences = Preferences(),
    
    private val referringUserId: Long = 0L,
    
    val refreshDeviceToken: Boolean = false,
    
    val segmentToken: String = "",
    
    val seasonXp: List<UserSeasonXp> = emptyList(),
    
    val streakInfo: StreakInfo = StreakInfo(),
    
    val identities: List<Identity>? = null,
    
    val userId: Long = 0L,
    
    val username: String = "",
    
    val winCount: Int = 0
) {

    /**
     * Returns true only when the lookup for optKey yields Boolean true; a null result or false
     * gives false.
     */
    fun getOptValue(optKey: String): Boolean {
        // A non-null value that is not a Boolean makes the cast throw ClassCastException rather
        // than return false.
        return (preferences.preferences[optKey] as Boolean?) == true
    }
}
