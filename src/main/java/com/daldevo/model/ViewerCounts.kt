package com.daldevo.model

/** Viewer numbers of a broadcast. */
data class ViewerCounts(val connected: Int = 0, val playing: Int = 0, val watching: Int = 0)
