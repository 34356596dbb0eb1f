/*
 * Turns a disableChat message into DisableChat; when disabled is missing, the result carries
 * false.
 */
package com.daldevo.model

import com.squareup.moshi.Json

/**
 * Incoming "disableChat" message.
 */
data class DisableChatSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val disabled: Boolean?
) : SocketMessage<DisableChat> {
    override fun toModelObject() = DisableChat(disabled ?: false)
}
