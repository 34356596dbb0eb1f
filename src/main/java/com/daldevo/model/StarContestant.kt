/*
 * Holds a contestant's profile plus separate upvote and downvote counts.
 */
package com.daldevo.model

data class StarContestant(
  val avatarUrl: String,
  val upvotes: Int,
  val downvotes: Int,
  val name: String,
  val twitterHandle: String
) {

  companion object
}
