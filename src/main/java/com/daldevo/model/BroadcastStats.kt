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
    companion object Defaults {
        @JvmStatic fun builder() = Builder()
    }

    /** Java-style accessors for the older callers. */
    fun viewerCounts() = viewerCounts

    /** Builder for the older socket message; it carries only the viewer counts, the round counts stay 0. */
    class Builder {
        private var viewerCounts = ViewerCounts()
        fun viewerCounts(viewerCounts: ViewerCounts) = apply { this.viewerCounts = viewerCounts }
        fun build() = BroadcastStats(0, 0, 0, viewerCounts)
    }
}
