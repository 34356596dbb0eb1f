/*
 * Lists the known push categories with their wire string values.
 */
package com.daldevo.push

enum class PushType(val value: String) {
    ExtraLife("extraLife"),
    FriendsLink("friendsLink"),
    LocalReminder("localReminder"),
    PlayStore("playStore"),
    Referral("referral"),
    ShowTime("showTime"),
    Uncategorized("uncategorized"),
    Wave("wave");

    companion object {
        /**
         * Matches exact, case-sensitive strings; null, unknown values and even "uncategorized"
         * fall to the else branch, which yields Uncategorized.
         */
        fun fromValue(value: String?) = when (value) {
            "extraLife" -> ExtraLife
            "friendsLink" -> FriendsLink
            "localReminder" -> LocalReminder
            "playStore" -> PlayStore
            "referral" -> Referral
            "showTime" -> ShowTime
            "wave" -> Wave
            else -> Uncategorized
        }
    }
}
