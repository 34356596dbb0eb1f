/*
 * Groups viewer updates into those not in a game and current viewers.
 */
package com.daldevo.model.retrofit

import com.daldevo.model.ViewerUpdate

data class ActiveFriends(
    val notInGame: List<ViewerUpdate>,
    val viewers: List<ViewerUpdate>,
)
