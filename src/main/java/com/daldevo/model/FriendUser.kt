package com.daldevo.model

/** The user on either side of a friend request or suggestion. */
data class FriendUser(val avatarUrl: String = "", val userId: Long = 0L, val username: String = "")
