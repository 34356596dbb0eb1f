/*
 * Pairs a list of winners with one separate HeartEpisodeYou entry.
 */
package com.daldevo.model.heart

data class HeartEpisodeWinners(
    val winners: List<HeartEpisodeWinner>,
    val you: HeartEpisodeYou
) {
    companion object
}
