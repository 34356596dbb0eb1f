/*
 * Converts a push payload's string map into PushData: absent text becomes empty, an absent or
 * empty title becomes defaultTitle, silent needs exactly "true", and an absent or empty sentAt
 * means now.
 */
package com.daldevo.push

import com.daldevo.util.StringUtils

import org.joda.time.DateTime

class PushDataSupplier(
        private val data: Map<String, String>,
        private val defaultTitle: String) {

    fun get(): PushData {
        return PushData(
                contentText = data["contentText"] ?: "",
                contentTitle = contentTitleFor(data["contentTitle"]),
                isSilent = "true" == data["silent"],
                pushType = PushType.fromValue(data["type"]),
                sentAt = dateTimeFor(data["sentAt"]))
    }

    fun contentTitleFor(str: String?): String {
        return if (StringUtils.isNonEmpty(str)) str!! else defaultTitle
    }

    fun dateTimeFor(str: String?): DateTime {
        return (if (StringUtils.isEmpty(str)) {
            DateTime()
        } else {
            // Joda parses the text as an ISO date-time and throws IllegalArgumentException when it
            // is malformed.
            DateTime(str)
        })
    }
}
