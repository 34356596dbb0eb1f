package com.daldevo.model

/**
 * The store as store/products sends it; missing values become empty.
 */
data class ApiStore(
    val itemTypes: Map<String, ItemType>?,
    val products: Store.Products?,
    val placements: Store.Placements?,
    val groupedPlacements: StoreGroupedPlacements?
) : ModelConvertible<Store> {
    override fun toModelObject() = Store(
        itemTypes ?: emptyMap(),
        products ?: Store.Products(),
        placements ?: Store.Placements(),
        groupedPlacements ?: StoreGroupedPlacements()
    )
}
