package com.daldevo.model

data class Streak(
    val current: Int,
    val status: String,
    val target: Int
) {
    fun daysLeft() = target - current

    /**
     * True only at exactly target; past target this is false and daysLeft is negative.
     */
    fun hasEarnedExtraLife() = current == target
}
