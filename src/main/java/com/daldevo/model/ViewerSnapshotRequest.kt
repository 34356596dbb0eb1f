package com.daldevo.model

/**
 * Two requests with the same snapRequestId compare equal.
 */
data class ViewerSnapshotRequest(val snapRequestId: Long)
