/*
 * Maps award item types to a points multiplier; both instance properties delegate to the
 * companion, so only three exact strings count.
 */
package com.daldevo.model

data class Award(val itemType: String, val quantity: Int) {

  val multiplier: Int?
    get() = getMultiplier(itemType)

  val isMultiplier: Boolean
    get() = isMultiplier(itemType)

  companion object {

    // Returns 5, 10 or 15 for the three listed types and null otherwise.
    fun getMultiplier(itemType: String) : Int? {
      return when(itemType) {
        "offair-5x-pts-multi" -> 5
        "offair-10x-pts-multi" -> 10
        "offair-15x-pts-multi" -> 15
        else -> null
      }
    }

    fun isMultiplier(itemType: String) : Boolean {
      return getMultiplier(itemType) != null
    }
  }
}
