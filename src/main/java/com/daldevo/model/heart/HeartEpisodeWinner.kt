/*
 * A winner's photo URLs, rank, profile and yay count; empty companion.
 */
package com.daldevo.model.heart

data class HeartEpisodeWinner(
    val photoUrls: List<String>,
    private val rank: Long,
    val userProfile: HeartUserProfile,
    val yay: Long
) {
    companion object
}
