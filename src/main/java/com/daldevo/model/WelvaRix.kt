/*
 * Describes a WelvaRix with timers, an item amount and an item type, and sorts it into exactly one
 * of four kinds.
 */
package com.daldevo.model

import app.util.Milliseconds
import app.util.isValidUrl

data class WelvaRix(
    val welvaRixClosed: WelvaRixClosed?,
    private val welvaRixId: Long,
    val welvaRixOpened: WelvaRixOpened?,
    val itemAmount: Int,
    private val itemType: String?,
    val openDelayMs: Milliseconds,
    val timeLeftMs: Milliseconds,
) {
    val isCoins: Boolean
        get() = itemType == "coins"
    val isExtraLives: Boolean
        get() = itemType == "extraLives"
    val isCustom: Boolean
        get() {
            if (isCoins || isExtraLives) return false
            // Any other or null item type is custom only when the opened gift image URL passes
            // isValidUrl; otherwise it is empty.
            if (welvaRixOpened?.giftInfo?.imageUrl.isValidUrl) return true
            return false
        }
    val isEmpty: Boolean
        get() {
            if (isCoins || isExtraLives || isCustom) return false
            return true
        }

    companion object Defaults
}
