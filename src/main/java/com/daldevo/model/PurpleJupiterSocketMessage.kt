package com.daldevo.model

import com.squareup.moshi.Json

/**
 * Incoming "purpleJupiter" message: the nonce to attest.
 */
data class PurpleJupiterSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val nonce: String?
) : SocketMessage<Nonce> {
    override fun toModelObject() = Nonce(nonce.orEmpty())
}
