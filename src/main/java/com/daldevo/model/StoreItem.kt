/*
 * Describes one store item by SKU, awards, coin price, discount label and icon, with no defaults.
 */
package com.daldevo.model

data class StoreItem(
  val awards: List<Award>,
  val sku: String,
  val name: String,
  val coinPrice: Int,
  val discountLabel: String,
  val iconUrl: String
)
