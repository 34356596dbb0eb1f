/*
 * Reads counter and timestamp from the keys c and ts and maps the chat payload to a Chat. A
 * missing flag, text or id becomes false, an empty string or 0, while avatarUrl stays nullable.
 */
package com.daldevo.model.websocket

import com.daldevo.model.SocketMessage
import com.squareup.moshi.Json

/**
 * Incoming "chat" message.
 */
data class ChatSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val avatarUrl: String?,
    val isFriend: Boolean?,
    val message: String?,
    val userId: Long?,
    val username: String?
) : SocketMessage<Chat> {
    override fun toModelObject() = Chat(avatarUrl, isFriend ?: false, message.orEmpty(), userId ?: 0L, username.orEmpty())
}
