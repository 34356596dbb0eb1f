package com.daldevo.model.retrofit

/** The new status of a friend request: {"status": ...}. */
data class FriendStatusBody(val status: String)
