/*
 * A named store placement that pairs StoreFront entries with a separate list of product ids.
 */
package com.daldevo.model

data class StoreGroupedPlacement(
    val name: String,
    val description: String,
    val itemType: String,
    val products: List<StoreFront>,
    val productIds: List<String>
) {
    companion object
}
