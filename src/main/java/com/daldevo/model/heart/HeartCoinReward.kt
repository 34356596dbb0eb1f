/*
 * Coin reward data with a nested RewardType enum parsed from its string value.
 */
package com.daldevo.model.heart

data class HeartCoinReward(
    private val coinsRewarded: Long,
    val coinsTotal: Long,
    val iconUrl: String,
    val rewardMessage: String,
    private val rewardType: RewardType
) {
    companion object;
    enum class RewardType(private val value: String) {
        SWIPE("swipe"), UPLOAD("upload");

        companion object {
            /**
             * Matches exactly and case-sensitively on "swipe" or "upload"; any other string, even
             * "SWIPE", throws IllegalArgumentException.
             */
            fun fromValue(value: String) = when (value) {
                SWIPE.value -> SWIPE
                UPLOAD.value -> UPLOAD
                else -> throw IllegalArgumentException("No value with $value found")
            }
        }
    }
}
