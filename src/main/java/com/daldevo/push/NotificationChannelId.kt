/*
 * Fixes the id string for each of four notification channels, one subclass per channel.
 */
package com.daldevo.push

sealed class NotificationChannelId(val name: String) {
    class ExtraLife : NotificationChannelId("extra_life")
    class Referral : NotificationChannelId("referral")
    class ShowTime : NotificationChannelId("show_time")
    class Uncategorized : NotificationChannelId("uncategorized")
}
