/*
 * DebugLogger that writes each event into the Crashlytics log as "(tag) event", using the event's
 * toString.
 */
package com.daldevo.util.logging;

import com.crashlytics.android.Crashlytics;
import com.daldevo.util.logging.events.LoggableEvent;

class CrashlyticsLogger implements DebugLogger {

    CrashlyticsLogger() {}

    @Override
    public void log(LoggableEvent event) {
        Crashlytics.log(String.format("(%s) %s", event.getTag(), event));
    }
}
