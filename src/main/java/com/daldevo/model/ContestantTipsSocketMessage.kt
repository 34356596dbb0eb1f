/*
 * Turns a jokeTips message into ContestantTips; a missing tipping block is replaced by a Tipping
 * built from 0 and an empty list.
 */
package com.daldevo.model

import com.squareup.moshi.Json

/**
 * Incoming "jokeTips" message.
 */
data class ContestantTipsSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val tipping: ContestantTips.Tipping?
) : SocketMessage<ContestantTips> {
    override fun toModelObject() = ContestantTips(tipping ?: ContestantTips.Tipping(0, emptyList()))
}
