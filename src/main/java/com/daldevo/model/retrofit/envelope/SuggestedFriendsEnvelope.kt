/*
 * Groups a count, a list of suggested friends and a Links value.
 */
package com.daldevo.model.retrofit.envelope

import com.daldevo.model.Links
import com.daldevo.model.SuggestedFriend

data class SuggestedFriendsEnvelope (
        val count: Int,
        val data: List<SuggestedFriend>,
        val links: Links
)
