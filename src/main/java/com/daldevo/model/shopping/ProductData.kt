/*
 * Holds a shop's domain, key and name as three strings.
 */
package com.daldevo.model.shopping

data class ProductData(
    val shopDomain: String,
    val shopKey: String,
    val shopName: String
)
