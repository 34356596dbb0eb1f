/*
 * Holds one store entry's colors, icon, name, coin price and SKU.
 */
package app.store

data class StoreData(
    val accentColor: String,
    val backgroundColor: String,
    val bbiItem: Boolean = false,
    val coinPrice: Int,
    val iconUrl: String,
    val name: String,
    val sku: String,
    val source: String? = null
)
