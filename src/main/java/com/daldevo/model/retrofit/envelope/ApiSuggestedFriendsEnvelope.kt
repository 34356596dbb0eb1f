package com.daldevo.model.retrofit.envelope

import com.daldevo.model.Links
import com.daldevo.model.ModelConvertible
import com.daldevo.model.SuggestedFriend

/**
 * A page of suggested friends as the server sends it.
 */
data class ApiSuggestedFriendsEnvelope(
    val count: Int?,
    val data: List<SuggestedFriend>?,
    val links: Links?
) : ModelConvertible<SuggestedFriendsEnvelope> {
    override fun toModelObject() = SuggestedFriendsEnvelope(
        count ?: 0,
        data.orEmpty(),
        links ?: Links()
    )
}
