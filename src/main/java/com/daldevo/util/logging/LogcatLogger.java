/*
 * DebugLogger that prints each event at debug level to logcat, under the event's own tag.
 */
package com.daldevo.util.logging;

import android.util.Log;

import com.daldevo.util.logging.events.LoggableEvent;

class LogcatLogger implements DebugLogger {

    LogcatLogger() {}

    @Override
    public void log(LoggableEvent event) {
        Log.d(event.getTag(), event.toString());
    }
}
