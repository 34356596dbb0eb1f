package com.daldevo.model.retrofit

import com.daldevo.model.ModelConvertible
import com.daldevo.model.ViewerUpdate

/**
 * The friends now watching, as the server sends them.
 */
data class ApiActiveFriends(
    val notInGame: List<ViewerUpdate>?,
    val viewers: List<ViewerUpdate>?
) : ModelConvertible<ActiveFriends> {
    override fun toModelObject() = ActiveFriends(
        notInGame.orEmpty(),
        viewers.orEmpty()
    )
}
