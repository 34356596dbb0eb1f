package com.daldevo.game

/**
 * Reward display data: icon and text are Int ids, and value is a Long.
 */
data class RewardUi(
    val icon: Int,
    val text: Int,
    val value: Long
)
