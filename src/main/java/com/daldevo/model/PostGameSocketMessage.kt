/*
 * Moshi reads the id of the ended show, and toModelObject wraps it in ShowId inside PostGame.
 */
package com.daldevo.model

import com.squareup.moshi.Json

/**
 * Incoming "postGame" message.
 */
data class PostGameSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val showId: Long?
) : SocketMessage<PostGame> {
    /**
     * A missing id gives ShowId(0).
     */
    override fun toModelObject() = PostGame(ShowId(showId ?: 0L))
}
