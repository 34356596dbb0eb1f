package com.daldevo.model

/** The friend request the friends endpoints answer with. */
data class ApiFriendRequest(
    val requestedUser: FriendUser? = null,
    val requestingUser: FriendUser? = null,
    val status: AnswerOutcome? = null
) : ModelConvertible<FriendRequest> {
    override fun toModelObject() = FriendRequest(requestedUser ?: FriendUser(), requestingUser ?: FriendUser(), status ?: AnswerOutcome.PENDING)
}
