/*
 * Holds a product offer with its total and remaining time, inventory counts, and optional product,
 * scene, expiry and shop details.
 */
package com.daldevo.model

import app.util.Milliseconds

data class ProductOffer(
        private val totalTimeMs: Milliseconds,
        val timeLeftMs: Milliseconds,
        val product: Product?,
        val inventoryTotal: Long,
        val inventoryRemaining: Long,
        val sceneId: String?,
        val expires: String?,
        val shopName: String?,
        val shopDomain: String?,
        val shopKey: String?
) {
    companion object
}
