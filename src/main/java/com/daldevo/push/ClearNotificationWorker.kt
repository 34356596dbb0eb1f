package com.daldevo.push

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * Clears the notification whose id PushNotifier put under "notificationId", 15 minutes after it
 * was shown.
 */
class ClearNotificationWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        NotificationManagerCompat.from(applicationContext).cancel(inputData.getInt("notificationId", 0))
        return Result.success()
    }
}
