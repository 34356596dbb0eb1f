/*
 * Turns an incoming heart coin reward socket message into a HeartCoinReward, reading counter and
 * timestamp from the short JSON names c and ts.
 */
package com.daldevo.model.heart

import com.daldevo.model.SocketMessage
import com.squareup.moshi.Json

/**
 * Incoming "heart-coin-reward" message.
 */
data class HeartCoinRewardSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val coinsRewarded: Long?,
    val coinsTotal: Long?,
    val iconUrl: String?,
    val rewardMessage: String?,
    val rewardType: String?
) : SocketMessage<HeartCoinReward> {
    /**
     * Null amounts become 0 and null strings become empty; an absent rewardType reaches
     * RewardType.fromValue as an empty string. Counter and timestamp are not passed on.
     */
    override fun toModelObject() = HeartCoinReward(coinsRewarded ?: 0L, coinsTotal ?: 0L, iconUrl.orEmpty(), rewardMessage.orEmpty(),
        HeartCoinReward.RewardType.fromValue(rewardType.orEmpty()))
}
