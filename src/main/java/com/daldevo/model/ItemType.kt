/*
 * Holds an item type's singular and plural names and icon URL.
 */
package com.daldevo.model

data class ItemType(
    val nameSingular: String,
    val namePlural: String,
    val iconUrl: String
) {
    companion object
}
