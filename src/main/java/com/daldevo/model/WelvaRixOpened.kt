/*
 * Pairs a gift message with a GiftInfo, which may be null.
 */
package com.daldevo.model

data class WelvaRixOpened(
    val giftMessage: String,
    val giftInfo: GiftInfo?
)
