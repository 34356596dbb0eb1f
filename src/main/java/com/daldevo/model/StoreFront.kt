/*
 * A product's store display data. Its private fields still count in equals and toString.
 */
package com.daldevo.model

data class StoreFront(
    val sku: String,
    val backgroundColor: String,
    private val highlighted: Boolean,
    val accentColor: String,
    private val label: String
) {
    companion object
}
