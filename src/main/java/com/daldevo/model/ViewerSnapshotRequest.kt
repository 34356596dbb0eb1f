package com.daldevo.model

/**
 * Two requests with the same snapRequestId compare equal.
 */
data class ViewerSnapshotRequest(val snapRequestId: Long) {
    /** Java-style accessor for the older callers. */
    fun snapRequestId() = snapRequestId

    /** Builder for the older socket message. */
    class Builder {
        private var snapRequestId = 0L
        fun snapRequestId(snapRequestId: Long) = apply { this.snapRequestId = snapRequestId }
        fun build() = ViewerSnapshotRequest(snapRequestId)
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}
