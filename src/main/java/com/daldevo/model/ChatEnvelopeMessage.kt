package com.daldevo.model

import com.squareup.moshi.Json
import com.daldevo.model.websocket.Chat

/**
 * Incoming "interaction" message: a chat line wrapped in metadata.
 */
data class ChatEnvelopeMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val metadata: Metadata?
) : SocketMessage<Chat> {
    override fun toModelObject() = Chat(metadata?.avatarUrl, metadata?.isFriend ?: false, metadata?.message.orEmpty(),
        metadata?.userId ?: 0L, metadata?.username.orEmpty())

    /** The chat line and its sender. */
    data class Metadata(val userId: Long?, val avatarUrl: String?, val message: String?, val username: String?, val isFriend: Boolean?)
}
