/*
 * Splits store placements into storefront and buy-back-in lists, both empty by default.
 */
package com.daldevo.model

data class StoreGroupedPlacements(
  val storefront: List<StoreGroupedPlacement> = emptyList(),
  val buyBackInItem: List<StoreGroupedPlacement> = emptyList()
)
