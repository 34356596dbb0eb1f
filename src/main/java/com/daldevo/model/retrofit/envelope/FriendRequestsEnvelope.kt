/*
 * Groups a count, a list of friend requests and a Links value.
 */
package com.daldevo.model.retrofit.envelope

import com.daldevo.model.FriendRequest
import com.daldevo.model.Links

data class FriendRequestsEnvelope (
    val count: Int,
    val data: List<FriendRequest>,
    val links: Links
)
