/*
 * Profile and yay like a winner, but holding photo objects, no rank.
 */
package com.daldevo.model.heart

data class HeartEpisodeYou(
    val photos: List<HeartEpisodePhoto>,
    val userProfile: HeartUserProfile,
    val yay: Long
) {
    companion object
}
