/*
 * Moshi reads a timed product offer with its stock counts and shop details, and toModelObject maps
 * it into ProductOffer.
 */
package com.daldevo.model

import com.squareup.moshi.Json
import app.util.Milliseconds

/**
 * Incoming "productOffer" message.
 */
data class ProductOfferSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val totalTimeMs: Long?,
    val timeLeftMs: Long?,
    val product: Product?,
    val inventoryTotal: Long?,
    val inventoryRemaining: Long?,
    val sceneId: String?,
    val expires: String?,
    val shopName: String?,
    val shopDomain: String?,
    val shopKey: String?
) : SocketMessage<ProductOffer> {
    /**
     * Times default to 0 ms and stock counts to 0. product, sceneId, expires and the shop fields
     * pass through as they are and may be null.
     */
    override fun toModelObject() = ProductOffer(
        Milliseconds(totalTimeMs ?: 0L), Milliseconds(timeLeftMs ?: 0L), product, inventoryTotal ?: 0L, inventoryRemaining ?: 0L,
        sceneId, expires, shopName, shopDomain, shopKey
    )
}
