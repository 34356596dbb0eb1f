/*
 * Counts a user's referrals and shares per network, each starting at zero.
 */
package com.daldevo.model

data class UserQuotas(
    val currentReferrals: Int = 0,
    val currentSharesToFacebook: Int = 0,
    val currentSharesToTwitter: Int = 0
)
