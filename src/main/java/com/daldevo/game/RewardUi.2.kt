package com.daldevo.game

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Value is always above zero when built by the summary model.
 */
internal data class RewardUi(
    @DrawableRes val icon: Int,
    @StringRes val text: Int,
    val value: Long
)
