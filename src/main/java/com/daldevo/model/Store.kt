package com.daldevo.model

/**
 * Every field has a default, so Store() builds an empty store.
 */
data class Store(
    val itemTypes: Map<String, ItemType> = emptyMap(),
    val products: Products = Products(),
    val placements: Placements = Placements(),
    val groupedPlacements: StoreGroupedPlacements = StoreGroupedPlacements()
) {
    /** Every product on sale. */
    data class Products(val items: List<StoreItem> = emptyList())

    /** Where items are offered: the off-air trivia unlock item and bundles. */
    data class Placements(
        val offairTriviaItems: List<StoreItem> = emptyList(),
        val offairTriviaBundles: List<StoreGroupedPlacement> = emptyList()
    )
}
