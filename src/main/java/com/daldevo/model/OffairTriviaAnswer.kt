/*
 * Pairs an off-air answer identifier with its text.
 */
package com.daldevo.model

data class OffairTriviaAnswer(
  val offairAnswerId: String,
  val text: String
) {

}
