/*
 * Finalist entry with Int rank and yay, plus a submitted flag.
 */
package com.daldevo.model.heart

data class HeartFinalist(
    val hasSubmitted: Boolean,
    val rank: Int,
    val userProfile: HeartUserProfile,
    val yay: Int
) {
    companion object
}
