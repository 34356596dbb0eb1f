/*
 * Four states of a friendship, including a pending request in each direction.
 */
package com.daldevo.model

enum class FriendStatus {
  FRIENDS,
  NOT_FRIENDS,
  PENDING_TO,
  PENDING_FROM
}
