/*
 * Converts a socket frame holding the heart finalist winners, plus its "c" counter and "ts"
 * timestamp, into HeartFinalistWinners, treating a missing winners list as empty.
 */
package com.daldevo.model.heart

import com.daldevo.model.SocketMessage
import com.squareup.moshi.Json

/**
 * Incoming "heart-finalist-winners" message.
 */
data class HeartFinalistWinnersSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val winners: List<HeartFinalist>?
) : SocketMessage<HeartFinalistWinners> {
    override fun toModelObject() = HeartFinalistWinners(winners.orEmpty())
}
