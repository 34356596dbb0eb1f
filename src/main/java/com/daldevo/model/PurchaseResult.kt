/*
 * Holds coin counts and item counts keyed by string, both for this purchase and in total.
 */
package com.daldevo.model

@ModelFactoryInject
data class PurchaseResult(
    val coinsPurchased: Int,
    val coinsTotal: Int,
    val itemsPurchased: Map<String, Int>,
    val itemsTotal: Map<String, Int>
)
