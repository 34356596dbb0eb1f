/*
 * Wraps the winners as a list of HeartFinalist entries.
 */
package com.daldevo.model.heart

data class HeartFinalistWinners(
  val winners: List<HeartFinalist>
) {
  companion object
}
