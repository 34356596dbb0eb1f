/*
 * Maps a heart finalist intro socket message to HeartFinalistIntro, with counter and timestamp
 * under c and ts.
 */
package com.daldevo.model.heart

import com.daldevo.model.SocketMessage
import com.squareup.moshi.Json

/**
 * Incoming "heart-finalist-intro" message.
 */
data class HeartFinalistIntroSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val finalists: List<HeartFinalist>?
) : SocketMessage<HeartFinalistIntro> {
    /**
     * A missing or null finalists list becomes an empty list, so the model gets no null.
     */
    override fun toModelObject() = HeartFinalistIntro(finalists.orEmpty())
}
