package com.daldevo.model

import com.squareup.moshi.Json

/**
 * Incoming "achievement" message. Only text and icon come with it; the other Achievement fields are fixed.
 */
data class AchievementSocketMessage(
    @Json(name = "c") override val counter: Int = 0,
    @Json(name = "ts") override val timestamp: String = "",
    val contentText: String?,
    val iconUrl: String?
) : SocketMessage<Achievement> {
    override fun toModelObject() = Achievement(false, 0.0, 0, 0L, contentText.orEmpty(), "", "", iconUrl.orEmpty(), "")
}
