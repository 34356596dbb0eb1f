/*
 * Holds a user's rank and prize amounts as a Serializable value.
 */
package com.daldevo.model

data class Leaderboard(
        private val rank: Long = 0,
        val total: String = "",
        private val unclaimed: String = "",
) : java.io.Serializable {
    fun getFormattedRank(): String {
        return when {
            // Ranks above 100 show as a dash, so rank 101 gives "—" while 100 gives "100".
            rank > 100 -> "—"
            else -> "$rank"
        }
    }

    /** Java-style accessors for the older callers. */
    fun total() = total
    fun formattedRank() = getFormattedRank()
    fun unclaimed() = unclaimed
}
