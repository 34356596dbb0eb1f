/*
 * Immutable value holding an item's image, colors, callout text and optional badge.
 */
package com.daldevo.model

data class CalloutItem(
    val itemId: String,
    val imageUrl: String,
    val priceColor: String,
    val calloutText: String,
    val calloutColor: String,
    val badge: CalloutBadge?
)
