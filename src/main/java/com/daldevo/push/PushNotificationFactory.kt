/*
 * Builds the Android notification shown for one PushData. get() chooses a channel by push type on
 * Android O and later, or legacy priority, sound and defaults on older versions. It then fills in
 * the text, icons and big-text style and attaches a PendingIntent whose target depends on the
 * type. On O and later, all four channels are registered on every build before the builder is
 * created, because a notification posted to a channel that does not exist is not shown.
 */
package com.daldevo.push

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import com.daldevo.MainBottomNavActivity
import com.daldevo.hq.R
import app.util.AppStoreUtils
import app.supplier.NotificationSupplier

class PushNotificationFactory(
        private val context: Context,
        private val notificationManager: NotificationManager,
        private val pushData: PushData
) : NotificationSupplier<Notification> {
    /**
     * Each entry's ordinal is used as the PendingIntent request code, so reordering these entries
     * changes which existing PendingIntents are matched.
     */
    enum class PushDestination {
        DISCOVER_PEOPLE,
        MAIN_ACTIVITY,
        PLAY_STORE
    }

    private fun createBuilder(pushType: PushType): Notification.Builder {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                // Registering a channel ID that already exists only updates its name. Changing
                // importance or sound here does not affect channels already created on a device.
                createNotificationChannels()

                // This when is an expression with no else, so the compiler requires a branch for
                // every PushType, and any new type must be given a channel here.
                val channelId = when (pushType) {
                    PushType.ExtraLife -> EXTRA_LIFE_CHANNEL_ID
                    PushType.Referral -> REFERRAL_CHANNEL_ID
                    PushType.ShowTime, PushType.LocalReminder -> SHOW_TIME_CHANNEL_ID
                    PushType.Uncategorized, PushType.FriendsLink, PushType.PlayStore, PushType.Wave -> UNCATEGORIZED_CHANNEL_ID
                }

                Notification.Builder(context, channelId)
            }
            else -> Notification.Builder(context)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        }
    }

    private fun createNotificationChannels() {
        listOf(
                NotificationChannel(EXTRA_LIFE_CHANNEL_ID, context.getString(R.string.notification_channel_name_extra_life), NotificationManager.IMPORTANCE_DEFAULT),
                NotificationChannel(REFERRAL_CHANNEL_ID, context.getString(R.string.notification_channel_name_referral), NotificationManager.IMPORTANCE_DEFAULT),
                NotificationChannel(SHOW_TIME_CHANNEL_ID, context.getString(R.string.notification_channel_name_show_time), NotificationManager.IMPORTANCE_HIGH),
                NotificationChannel(UNCATEGORIZED_CHANNEL_ID, context.getString(R.string.notification_channel_name_uncategorized), NotificationManager.IMPORTANCE_DEFAULT)
        ).onEach { channel ->
            channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                    .build())
        }.also {
            notificationManager.createNotificationChannels(it)
        }
    }

    private fun createContentIntent(pushType: PushType, contentText: String, contentTitle: String): PendingIntent {
        val (destination, intent) = when (pushType) {
            PushType.FriendsLink -> {
                Intent(context, MainBottomNavActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    putExtra("open_discover_people", true)
                }.let {
                    PushDestination.DISCOVER_PEOPLE to it
                }
            }
            PushType.PlayStore -> PushDestination.PLAY_STORE to AppStoreUtils.createRateAppIntent(context)
            else -> PushDestination.MAIN_ACTIVITY to Intent(context, MainBottomNavActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra("content_text", contentText)
                putExtra("content_title", contentTitle)
                putExtra("from_push", true)
                putExtra("push_type", pushType.value)
            }
        }

        // Request codes can only be 0, 1 or 2, and FLAG_UPDATE_CURRENT rewrites the extras of a
        // matching PendingIntent. As a result, two MAIN_ACTIVITY notifications that are pending at
        // once share one intent, which carries the latest text and push type.
        return PendingIntent.getActivity(context,
                destination.ordinal, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * Title and text are set both as normal content and in BigTextStyle so that the expanded view
     * shows the full text. setAutoCancel makes the notification dismiss itself when tapped.
     */
    override fun get(): Notification = createBuilder(pushData.pushType)
            .setContentText(pushData.contentText)
            .setContentTitle(pushData.contentTitle)
            .setLargeIcon(BitmapFactory.decodeResource(context.resources,
                    R.mipmap.ic_launcher_round))
            .setSmallIcon(R.drawable.ic_hq_status_icon)
            .setAutoCancel(true)
            .setShowWhen(true)
            .setStyle(Notification.BigTextStyle()
                    .setBigContentTitle(pushData.contentTitle)
                    .bigText(pushData.contentText))
            .setContentIntent(createContentIntent(pushData.pushType, pushData.contentText, pushData.contentTitle))
            .build()

    companion object {
        private const val EXTRA_LIFE_CHANNEL_ID = "extra_life"
        private const val REFERRAL_CHANNEL_ID = "referral"
        private const val SHOW_TIME_CHANNEL_ID = "show_time"
        private const val UNCATEGORIZED_CHANNEL_ID = "uncategorized"
    }
}
