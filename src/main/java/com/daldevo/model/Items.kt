/*
 * Counts of lives and super spins, both defaulting to zero.
 */
package com.daldevo.model

data class Items(
  val lives: Int = 0,
  val superSpins: Int = 0
) {

  companion object
}
