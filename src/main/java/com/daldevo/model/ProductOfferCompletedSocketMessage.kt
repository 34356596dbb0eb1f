/*
 * Moshi reads a finished product offer, and toModelObject maps it into ProductOfferCompleted.
 */
package com.daldevo.model

import com.squareup.moshi.Json

/**
 * Incoming "productOfferCompleted" message.
 */
data class ProductOfferCompletedSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val product: Product?,
    val sceneId: String?,
    val type: String?,
    val state: String?
) : SocketMessage<ProductOfferCompleted> {
    /**
     * product stays nullable, while a missing sceneId, type or state becomes an empty string.
     */
    override fun toModelObject() = ProductOfferCompleted(product, sceneId.orEmpty(), type.orEmpty(), state.orEmpty())
}
