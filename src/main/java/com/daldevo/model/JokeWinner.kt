/*
 * Holds a joke winner's avatar URL, name and Twitter handle.
 */
package com.daldevo.model

data class JokeWinner(
  val avatarUrl: String,
  val name: String,
  val twitterHandle: String
) {

  /**
   * The empty companion object lets extensions be declared on it.
   */
  companion object
}
