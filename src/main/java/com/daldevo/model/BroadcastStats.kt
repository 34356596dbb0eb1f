package com.daldevo.model

/**
 * Counts are independent Ints; nothing checks signs or sums across them.
 */
data class BroadcastStats(
    val roundCompleted: Int,
    val roundEliminated: Int,
    val roundPlaying: Int,
    val viewerCounts: ViewerCounts,
) {
    companion object Defaults
}
