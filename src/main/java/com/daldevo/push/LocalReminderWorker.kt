/*
 * Rebuilds a PushData from the work's input data and routes it through the push registrar just as
 * a received push would be. A missing text becomes empty, and a missing sentAt becomes 0 ms, the
 * epoch.
 */
package com.daldevo.push

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.di.appInjector
import org.joda.time.DateTime

/**
 * Shows the local reminder PushNotifier.scheduleLocalReminder queued, as a push of type
 * LocalReminder.
 */
class LocalReminderWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        appInjector().getPushRegistrar().handlePush(PushData(
            contentText = inputData.getString("contentText") ?: "",
            contentTitle = inputData.getString("contentTitle") ?: "",
            pushType = PushType.LocalReminder,
            sentAt = DateTime(inputData.getLong("sentAt", 0L))))
        return Result.success()
    }
}
