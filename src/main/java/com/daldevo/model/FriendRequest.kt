/*
 * Holds a friend request's two users and its answer outcome.
 */
package com.daldevo.model

data class FriendRequest(
  val requestedUser: FriendUser,
  val requestingUser: FriendUser,
  val status: AnswerOutcome
)
