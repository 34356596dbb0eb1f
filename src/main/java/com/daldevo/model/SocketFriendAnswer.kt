/*
 * Pairs an answer id with a partial user record.
 */
package com.daldevo.model

data class SocketFriendAnswer(
    val answerId: AnswerId,
    val partialUser: PartialUser
)
