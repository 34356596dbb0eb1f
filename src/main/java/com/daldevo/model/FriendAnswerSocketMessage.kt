/*
 * Moshi reads a friend's answer with its user fields, and toModelObject wraps them into a
 * SocketFriendAnswer.
 */
package com.daldevo.model

import com.squareup.moshi.Json

/**
 * Incoming "answered" message: a friend's answer.
 */
data class FriendAnswerSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val answerId: Long?,
    val userId: Long?,
    val username: String?,
    val avatarUrl: String?
) : SocketMessage<SocketFriendAnswer> {
    /**
     * A missing answerId becomes AnswerId(0), while the user fields pass to PartialUser still
     * nullable, in the order avatarUrl, username, userId.
     */
    override fun toModelObject() = SocketFriendAnswer(AnswerId(answerId ?: 0L), PartialUser(avatarUrl, username, userId))
}
