/*
 * A store product with its identifiers, display text, image, price in cents, formatted price and
 * currency.
 */
package com.daldevo.model

data class Product(
  val sku: String,
  val storefrontId: String,
  val title: String,
  val description: String,
  val imageUrl: String,
  val priceCents: Long,
  val priceStr: String,
  val currency: String
) {

  companion object
}
