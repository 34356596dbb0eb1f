package com.daldevo.observability

import android.util.Log

/**
 * Leaves each log event as a breadcrumb for crash reports; the crash-reporting SDK is not served
 * here, so the breadcrumb goes to the device log.
 */
class CrashlyticsLogEventConsumer : LogEventConsumer {
    override fun consume(event: ILogEvent) {
        Log.d("Crashlytics", event.toString())
    }
}
