package com.daldevo.model

/**
 * The result of a store purchase as the server sends it.
 */
data class ApiPurchaseResult(
    val coinsPurchased: Int?,
    val coinsTotal: Int?,
    val itemsPurchased: Map<String, Int>?,
    val itemsTotal: Map<String, Int>?
) : ModelConvertible<PurchaseResult> {
    override fun toModelObject() = PurchaseResult(
        coinsPurchased ?: 0,
        coinsTotal ?: 0,
        itemsPurchased.orEmpty(),
        itemsTotal.orEmpty()
    )
}
