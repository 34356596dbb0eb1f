/*
 * Converts an incoming viewer update frame into the ViewerUpdate model.
 */
package com.daldevo.model

import com.squareup.moshi.Json

/**
 * Incoming "viewerUpdate" message.
 */
data class ViewerUpdateSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val avatarUrl: String?,
    val userId: Long?,
    val username: String?,
    val viewerState: String?
) : SocketMessage<ViewerUpdate> {
    /**
     * Missing strings become empty and a missing userId becomes 0, so the model never holds null.
     */
    override fun toModelObject() = ViewerUpdate(avatarUrl.orEmpty(), userId ?: 0L, username.orEmpty(), viewerState.orEmpty())
}
