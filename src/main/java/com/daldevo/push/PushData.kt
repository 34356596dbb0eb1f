/*
 * Carries one push message's fields, all with defaults. sentAt defaults to the construction time
 * in UTC, and the empty companion allows extensions on PushData itself.
 */
package com.daldevo.push

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

data class PushData(
        val url: String = "",
        val contentText: String = "",
        val contentTitle: String = "",
        val filterIfExpired: Boolean = true,
        val isSilent: Boolean = false,
        val pushType: PushType = PushType.Uncategorized,
        val sentAt: DateTime = DateTime.now(DateTimeZone.UTC)
) {
    companion object
}
