/*
 * Returns the product matching the first off-air trivia placement's sku, else null.
 */
package com.daldevo.model

fun Store.getUnlockItem() = products.items.find { it.sku == placements.offairTriviaItems.firstOrNull()?.sku }
