package com.daldevo.model.retrofit.envelope

import com.daldevo.model.FriendRequest
import com.daldevo.model.Links
import com.daldevo.model.ModelConvertible

/**
 * A page of friend requests as the server sends it.
 */
data class ApiFriendRequestsEnvelope(
    val count: Int?,
    val data: List<FriendRequest>?,
    val links: Links?
) : ModelConvertible<FriendRequestsEnvelope> {
    override fun toModelObject() = FriendRequestsEnvelope(
        count ?: 0,
        data.orEmpty(),
        links ?: Links()
    )
}
