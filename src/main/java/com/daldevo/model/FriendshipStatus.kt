/*
 * Enumerates four friendship states: friends, not friends, and two pending ones.
 */
package com.daldevo.model

enum class FriendshipStatus {

  FRIENDS, NOT_FRIENDS, PENDING_TO, PENDING_FROM
}
