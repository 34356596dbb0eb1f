package com.daldevo.model

/** Viewer numbers of a broadcast. */
data class ViewerCounts(val connected: Int = 0, val playing: Int = 0, val watching: Int = 0) {
    /** Java-style accessors for the older callers. */
    fun connected() = connected

    /** Builder for the older socket message. */
    class Builder {
        private var connected = 0
        private var playing = 0
        private var watching = 0
        fun connected(connected: Int) = apply { this.connected = connected }
        fun playing(playing: Int) = apply { this.playing = playing }
        fun watching(watching: Int) = apply { this.watching = watching }
        fun build() = ViewerCounts(connected, playing, watching)
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}
