/*
 * Groups a drawable resource, a string resource and a Long value for one reward.
 */
package com.daldevo.game

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class RewardUi(
    @DrawableRes val icon: Int,
    @StringRes val text: Int,
    val value: Long
)
