/*
 * Sends push-related analytics events through one EventDispatcher, with each method mapping a push
 * lifecycle step to a fixed event name and parameters. Callers decide when to call flush, and
 * PushNotifier does so after reporting a received push.
 */
package com.daldevo.push

import analytics.AnalyticEvent
import analytics.EventDispatcher
import app.di.appInjector
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PushEventReporter @Inject constructor(private val analyticEventConsumers: EventDispatcher) {

    fun flush() {
        analyticEventConsumers.flush()
    }

    fun reportNotificationsDisabled() {
        val event = AnalyticEvent.factory.pushNotificationsDisabled()
        analyticEventConsumers.track(event)
    }

    fun reportNotificationShown() {
        val event = AnalyticEvent.factory.pushNotificationShown()
        analyticEventConsumers.track(event)
    }

    fun reportAppOpenedPush(type: String, message: String?) {
        val params = Pair("type", type)
        analyticEventConsumers.trackWithParameter("app_openedPush", params)
        // The type is lowercased before lookup, so "Wave" or "WAVE" still count as a wave push and
        // add a second event; a null message is sent as an empty string.
        if (PushType.fromValue(type.lowercase(Locale.getDefault())) == PushType.Wave) {
            analyticEventConsumers.track(AnalyticEvent("game_outOfGameWaveHandled",
                Pair("message", message ?: "")
            ))
        }
    }

    fun reportPushReceived(pushType: PushType, timeSentMillis: Long, timeReceivedMillis: Long) {
        val diffMillis = timeReceivedMillis - timeSentMillis
        // toSeconds truncates, so 9,999 ms gives 9 and lands in "< 10 seconds", while 45,000 ms
        // gives 45 and lands in "< 60 seconds".
        val delta = TimeUnit.MILLISECONDS.toSeconds(diffMillis)

        // Negative deltas fall into the "< 30 seconds" bucket.
        val delay = when {
            delta in 0..9 -> "< 10 seconds"
            delta < 30 -> "< 30 seconds"
            delta < 60 -> "< 60 seconds"
            delta < 120 -> "< 2 minutes"
            delta < 300 -> "< 5 minutes"
            delta < 420 -> "< 7 minutes"
            delta < 600 -> "< 10 minutes"
            delta < 900 -> "< 15 minutes"
            delta >= 900 -> ">= 15 minutes"
            else -> "invalid"
        }

        // The type parameter is the enum constant name, such as "ShowTime", not its lowercase
        // value.
        val params = mapOf("type" to pushType.name, "delay" to delay)
        val eventName = "push_received"
        analyticEventConsumers.track(AnalyticEvent(eventName, params))
    }

    fun reportTokenReceived(isFirstToken: Boolean) {
        val params = Pair("isFirstToken", isFirstToken.toString())
        val eventName = "push_tokenReceived"
        analyticEventConsumers.track(AnalyticEvent(eventName, params))
    }

    fun reportTokenReceivedInvalid() {
        analyticEventConsumers.trackByName("push_tokenReceivedInvalid")
    }

    fun reportUploadStarted() {
        analyticEventConsumers.trackByName("push_upload")
    }

    fun reportUploadFailed() {
        analyticEventConsumers.trackByName("push_uploadFailed")
    }

    /** Static form for the older MainActivity. */
    companion object {
        /**
         * Builds a new reporter from the app injector on each call; a null type is reported as an
         * empty string, which never counts as a wave.
         */
        @JvmStatic fun reportOpen(context: android.content.Context, type: String?, message: String?) =
            PushEventReporter(context.appInjector().getDownloader()).reportAppOpenedPush(type ?: "", message)
    }
}
