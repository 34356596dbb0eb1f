/*
 * Builds the system notification shown for one PushData. get() takes a builder from
 * createNotificationBuilder, which on Android O and later first registers all four channels and
 * picks one by push type. get() then fills in text, icons, sound and a tap intent from
 * pendingIntentFromType. Depending on push type, the tap intent opens the people-discovery screen,
 * the Play Store or the main activity. Channel registration repeats on every get() call.
 */
package com.daldevo.push

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build

import com.daldevo.MainActivity
import com.daldevo.friends.DiscoverPeopleActivity
import com.daldevo.hq.R
import com.daldevo.util.PlayStoreUtils

import java.util.Arrays

class NotificationSupplier(
        private val context: Context,
        private val notificationManager: NotificationManager,
        private val data: PushData) {

    /**
     * Title and text come straight from data, the large icon is decoded from the round launcher
     * resource on each call, and auto-cancel dismisses the notification once it is tapped.
     */
    fun get(): Notification {
        val pushType = data.pushType
        return createNotificationBuilder(pushType)
                .setContentText(data.contentText)
                .setContentTitle(data.contentTitle)
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher_round))
                .setSmallIcon(R.drawable.ic_hq_status_icon)
                .setAutoCancel(true)
                .setShowWhen(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setStyle(Notification.BigTextStyle())
                .setContentIntent(pendingIntentFromType(data.pushType, data.contentText))
                .build()
    }

    /**
     * Only the ordinals are used, as request codes that keep the three kinds of tap intent apart.
     */
    enum class IntentType {
        DISCOVER_PEOPLE,
        MAIN_ACTIVITY,
        PLAY_STORE,
    }

    fun createNotificationBuilder(type: PushType): Notification.Builder {
        // Below O there are no channels, so urgency is set through priority and defaults; on O and
        // later, channel importance governs it instead.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Runs before the builder names a channel, so the channel exists when the notification
            // is posted.
            createNotificationChannels()
            Notification.Builder(context, notificationChannelForPushType(type).name)
        } else {
            Notification.Builder(context)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setDefaults(Notification.DEFAULT_ALL)
        }
    }

    /**
     * Uses API 26 classes, so callers must check the SDK level as createNotificationBuilder does.
     * ShowTime alone gets high importance, the other three default, and display names come from
     * string resources.
     */
    fun createNotificationChannels() {
        notificationManager.createNotificationChannels(
                Arrays.asList(
                        NotificationChannel(
                                NotificationChannelId.ExtraLife().name,
                                context.getString(R.string.notification_channel_name_extra_life),
                                NotificationManager.IMPORTANCE_DEFAULT),
                        NotificationChannel(
                                NotificationChannelId.Referral().name,
                                context.getString(R.string.notification_channel_name_referral),
                                NotificationManager.IMPORTANCE_DEFAULT),
                        NotificationChannel(
                                NotificationChannelId.ShowTime().name,
                                context.getString(R.string.notification_channel_name_show_time),
                                NotificationManager.IMPORTANCE_HIGH),
                        NotificationChannel(
                                NotificationChannelId.Uncategorized().name,
                                context.getString(R.string.notification_channel_name_uncategorized),
                                NotificationManager.IMPORTANCE_DEFAULT)))
    }

    fun pendingIntentFromType(
            type: PushType,
            contentText: String): PendingIntent {
        // For DISCOVER_PEOPLE and PLAY_STORE, request code plus FLAG_UPDATE_CURRENT means every push
        // of that IntentType shares one PendingIntent. MAIN_ACTIVITY request codes also depend on
        // the push type and text, so each shown push keeps its own extras.
        return if (type == PushType.FriendsLink) {
            val intent = Intent(context, DiscoverPeopleActivity::class.java)
                    .also { it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) }
            PendingIntent.getActivity(
                    context,
                    IntentType.DISCOVER_PEOPLE.ordinal,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT)
        } else if (type == PushType.PlayStore) {
            PendingIntent.getActivity(
                    context,
                    IntentType.PLAY_STORE.ordinal,
                    PlayStoreUtils.playStoreIntent(context),
                    PendingIntent.FLAG_UPDATE_CURRENT)
        } else {
            val intent = Intent(context, MainActivity::class.java).also {
                    it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    it.putExtra("content_text", contentText)
                    it.putExtra("from_push", true)
                    // The push type is passed as the simple name of the runtime class of type, not
                    // as any value field on it.
                    it.putExtra("push_type", type::class.java.simpleName)
            }

            PendingIntent.getActivity(
                    context,
                    31 * (type::class.java.simpleName + contentText).hashCode() + IntentType.MAIN_ACTIVITY.ordinal,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT)
        }
    }

    /**
     * Every type other than ExtraLife, Referral and ShowTime, including FriendsLink and PlayStore,
     * posts to the uncategorized channel. A fresh id object is built on each call, and only its
     * name is read.
     */
    fun notificationChannelForPushType(type: PushType): NotificationChannelId {
        return if (type == PushType.ExtraLife) {
            NotificationChannelId.ExtraLife()
        } else if (type == PushType.Referral) {
            NotificationChannelId.Referral()
        } else if (type == PushType.ShowTime) {
            NotificationChannelId.ShowTime()
        } else {
            NotificationChannelId.Uncategorized()
        }
    }


}
