package com.daldevo.observability

import android.util.Log
import session.auth.SessionManager

/**
 * Reports each non-fatal error with its details and the signed-in user's id; the crash-reporting
 * SDK is not served here, so the report goes to the device log.
 */
class CrashlyticsNonFatalErrorConsumer(private val sessionManager: SessionManager) : NonFatalErrorConsumer {
    override fun consume(error: NonFatalError) {
        Log.w("Crashlytics", "user ${sessionManager.userId} ${error.metadata}", error.throwable)
    }
}
