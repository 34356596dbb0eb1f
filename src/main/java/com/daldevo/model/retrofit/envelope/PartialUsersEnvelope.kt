/*
 * Groups a count, a list of partial users and a Links value.
 */
package com.daldevo.model.retrofit.envelope

import com.daldevo.model.Links
import com.daldevo.model.PartialUser

data class PartialUsersEnvelope (
    val count: Int,
    val data: List<PartialUser>,
    val links: Links
)
