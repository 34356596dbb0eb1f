/*
 * A contestant's name, handle, optional avatar and elimination flag.
 */
package com.daldevo.model

data class JokeContestant(
  val avatarUrl: String?,
  val eliminated: Boolean,
  val name: String,
  val twitterHandle: String
) {

  companion object
}
