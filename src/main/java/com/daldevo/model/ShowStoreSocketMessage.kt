/*
 * Incoming store prompt with only counter and timestamp; toModelObject always returns the shared
 * ShowStore object.
 */
package com.daldevo.model

import com.squareup.moshi.Json

/**
 * Incoming "showStore" message.
 */
data class ShowStoreSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = ""
) : SocketMessage<ShowStore> {
    override fun toModelObject() = ShowStore
}
