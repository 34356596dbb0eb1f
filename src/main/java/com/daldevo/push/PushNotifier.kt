/*
 * Handles an incoming push: it compares the send time with a time from the tracker, drops stale
 * pushes, shows a notification when allowed, and reports receipt analytics. Each shown
 * notification gets a WorkManager job that clears it after 15 minutes. Local reminders are also
 * deferred through WorkManager, under a caller-chosen tag that cancelWork can later cancel.
 */
package com.daldevo.push

import android.app.NotificationManager
import android.content.Context
import analytics.AnalyticEvent
import analytics.EventDispatcher
import androidx.core.app.NotificationManagerCompat
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.daldevo.observability.DatadogMetricConsumerLoggedOut
import core.model.SystemClock
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.analytics.AnalyticsTracker

class PushNotifier @Inject constructor(
  private val analyticEventConsumers: EventDispatcher,
  private val clock: SystemClock,
  private val context: Context,
  private val datadogConsumer: DatadogMetricConsumerLoggedOut,
  private val notificationManager: NotificationManager,
  private val notificationManagerCompat: NotificationManagerCompat,
  private val ntpTimeSupplier: AnalyticsTracker,
  private val pushEventReporter: PushEventReporter,
  private val workManager: WorkManager
) {

  fun cancelWork(tag: String) {
    workManager.cancelAllWorkByTag(tag)
  }

  fun cancelNotification(id: Int) {
    notificationManager.cancel(id)
  }

  fun handlePush(pushData: PushData) {
    // Blocks the calling thread until the time source answers; any error falls back to the device
    // clock, so a time is always available.
    val ntpNow = ntpTimeSupplier.get()
      .map(DateTimeToMillis)
      .onErrorReturnItem(clock.epochMillis())
      .blockingGet()

    val isEnabled = notificationManagerCompat.areNotificationsEnabled()
    val hoursDiff = TimeUnit.MILLISECONDS.toHours(ntpNow - pushData.sentAt.millis)

    // toHours truncates, so a push sent 119 minutes ago gives 1 and is kept, while one sent 120
    // minutes ago gives 2 and is dropped without being reported.
    if (pushData.filterIfExpired && hoursDiff > 1) {
      return
    }

    if (!pushData.isSilent && isEnabled) {
      // All ShowTime pushes share the enum's hash as their id, so a newer one replaces the one
      // already shown; other types use the PushData's own hash.
      val id = when (pushData.pushType) {
        PushType.ShowTime -> pushData.pushType.hashCode()
        else -> pushData.hashCode()
      }
      showNotification(pushData, id)
      scheduleNotificationClear(id)
    }

    // Receipt is also reported for silent pushes and when notifications are disabled.
    reportPushReceived(pushData, isEnabled, pushData.sentAt.millis, ntpNow)
  }

  private fun showNotification(pushData: PushData, id: Int) {
    val factory = PushNotificationFactory(context, notificationManager, pushData)
    notificationManager.notify(id, factory.get())
    datadogConsumer.enqueue("push.notification.shown", listOf("pushType:${pushData.pushType}"))
    pushEventReporter.reportNotificationShown()
  }

  private fun reportPushReceived(
    pushData: PushData, isEnabled: Boolean, timeSentMillis: Long, timeReceivedMillis: Long
  ) {
    if (!isEnabled) {
      pushEventReporter.reportNotificationsDisabled()
    }

    pushEventReporter.reportPushReceived(pushData.pushType, timeSentMillis, timeReceivedMillis)
    pushEventReporter.flush()
  }

  fun scheduleNotificationClear(id: Int) {
    val workRequest = OneTimeWorkRequest.Builder(ClearNotificationWorker::class.java)
      .setInitialDelay(15, TimeUnit.MINUTES)
      .setInputData(Data.Builder().putInt("notificationId", id).build())
      .build()
    workManager.enqueue(workRequest)
  }

  /**
   * Schedules a local reminder to fire at [sentAtMillis].
   */
  fun scheduleLocalReminder(
    contentText: String, contentTitle: String, sentAtMillis: Long, tag: String
  ) {
    val data = Data.Builder()
      .putString("contentTitle", contentTitle)
      .putString("contentText", contentText)
      .putLong("sentAt", sentAtMillis)
      .build()
    val workRequest = OneTimeWorkRequest.Builder(LocalReminderWorker::class.java)
      .setInitialDelay(sentAtMillis - clock.nowUtc().millis, TimeUnit.MILLISECONDS)
      .setInputData(data)
      .addTag(tag)
      .build()
    workManager.enqueue(workRequest)
    val event = AnalyticEvent.factory.localReminderScheduled(contentText, contentTitle)
    analyticEventConsumers.track(event)
  }
}
