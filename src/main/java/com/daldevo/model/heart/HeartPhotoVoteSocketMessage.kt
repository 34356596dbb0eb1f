/*
 * Carries a heart photo voting round, with the counter and timestamp read from "c" and "ts", and
 * maps it into HeartPhotoVote.
 */
package com.daldevo.model.heart

import com.daldevo.model.SocketMessage
import com.squareup.moshi.Json
import app.util.Milliseconds

/**
 * Incoming "heart-photo-vote" message.
 */
data class HeartPhotoVoteSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val category: String?,
    val round: Int?,
    val stack: List<HeartPhoto>?,
    val submissionCount: Long?,
    val timeLeftMs: Long?,
    val totalTimeMs: Long?
) : SocketMessage<HeartPhotoVote> {
    /**
     * A null category becomes "", a null round or count becomes 0 and a null stack becomes empty,
     * and both times are wrapped in Milliseconds, for example 0 when absent.
     */
    override fun toModelObject() = HeartPhotoVote(category.orEmpty(), round ?: 0, stack.orEmpty(), submissionCount ?: 0L,
        Milliseconds(timeLeftMs ?: 0L), Milliseconds(totalTimeMs ?: 0L))
}
