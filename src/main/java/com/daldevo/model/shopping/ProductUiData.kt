/*
 * Holds a product's description, image URL, price and title as display strings.
 */
package com.daldevo.model.shopping

data class ProductUiData(
    val description: String,
    val imageUrl: String,
    val price: String,
    val title: String
)
