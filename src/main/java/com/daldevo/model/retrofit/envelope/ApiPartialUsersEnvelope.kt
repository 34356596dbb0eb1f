package com.daldevo.model.retrofit.envelope

import com.daldevo.model.Links
import com.daldevo.model.ModelConvertible
import com.daldevo.model.PartialUser

/**
 * A page of users as the server sends it.
 */
data class ApiPartialUsersEnvelope(
    val count: Int?,
    val data: List<PartialUser>?,
    val links: Links?
) : ModelConvertible<PartialUsersEnvelope> {
    override fun toModelObject() = PartialUsersEnvelope(
        count ?: 0,
        data.orEmpty(),
        links ?: Links()
    )
}
