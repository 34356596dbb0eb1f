/*
 * Carries what one level row needs: points, remaining share and referral counts, the level itself
 * and the season settings.
 */
package com.daldevo.seasonXp

import com.daldevo.model.Level
import com.daldevo.model.SeasonXpSettings

data class UnlockedLevelData(
    val avatarUrl: String,
    val currentPoints: Long,
    val facebookSharesLeft: Int,
    val isCurrentLevel: Boolean,
    val level: Level,
    val pointsLeft: Long,
    val referralsLeft: Int,
    val settings: SeasonXpSettings,
    val twitterSharesLeft: Int
)
