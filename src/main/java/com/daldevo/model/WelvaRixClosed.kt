/*
 * Pairs a button message and a gift message, both non-null strings.
 */
package com.daldevo.model

data class WelvaRixClosed(
    val buttonMessage: String,
    val giftMessage: String,
)
