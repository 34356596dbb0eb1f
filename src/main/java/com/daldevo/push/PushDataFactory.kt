/*
 * Builds a PushData from a string map of push fields, filling in defaults for anything missing.
 */
package com.daldevo.push

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import app.supplier.NotificationSupplier

class PushDataFactory(private val data: Map<String, String>) : NotificationSupplier<PushData> {

    override fun get(): PushData {

        val contentText = data["contentText"] ?: ""
        val contentTitle = data["contentTitle"].orEmpty()
        // Only the exact string "true" makes the push silent.
        val silent = data["silent"] == "true"
        val type = PushType.fromValue(data["type"])
        val sentAt = data["sentAt"].orEmpty()
        val url = data["url"].orEmpty()

        // A blank sentAt becomes the epoch; otherwise it is parsed as a UTC date string, which
        // throws if it cannot be parsed.
        val dateTime = when {
            sentAt.isBlank() -> DateTime(0L)
            else -> DateTime(sentAt, DateTimeZone.UTC)
        }

        return PushData(url,
            contentText,
            contentTitle.ifBlank { "HQ" },
            pushType = type,
            isSilent = silent,
            sentAt = dateTime)
    }
}
