/*
 * Holds a suggested friend's name and user, with status and uuid kept private.
 */
package com.daldevo.model

data class SuggestedFriend(
    private val friendStatus: String,
    val name: String,
    val user: FriendUser,
    private val uuid: String
)
