/*
 * Reports a completed product offer with its scene id, type and state, plus an optional product.
 */
package com.daldevo.model

@ModelFactoryInject
data class ProductOfferCompleted(
    val product: Product?,
    val sceneId: String,
    val type: String,
    val state: String
) {
    companion object
}
