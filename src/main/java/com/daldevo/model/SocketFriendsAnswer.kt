package com.daldevo.model

/** The friends who picked one answer, as the socket sends them. */
data class SocketFriendsAnswer(val answerId: Long?, val users: List<PartialUser>?) : ModelConvertible<FriendsAnswer> {
    override fun toModelObject() = FriendsAnswer(AnswerId(answerId ?: 0L), users.orEmpty())
}
