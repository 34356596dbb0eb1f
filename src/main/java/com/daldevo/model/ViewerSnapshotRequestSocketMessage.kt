package com.daldevo.model

import com.squareup.moshi.Json

/**
 * Incoming "viewerSnapshot" message: the server asks for a snapshot.
 */
data class ViewerSnapshotRequestSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val snapRequestId: Long?
) : SocketMessage<ViewerSnapshotRequest> {
    override fun toModelObject() = ViewerSnapshotRequest(snapRequestId ?: 0L)
}
