package com.daldevo.model

/**
 * Every field has a default, so Store() builds an empty store.
 */
data class Store(
    val itemTypes: Map<String, ItemType> = emptyMap(),
    val products: Products = Products(),
    val placements: Placements = Placements(),
    val groupedPlacements: StoreGroupedPlacements = StoreGroupedPlacements()
)
