/*
 * Sends each LoggableEvent to three loggers in a fixed order: logcat, Crashlytics, then the
 * file-writing watchdog logger.
 */
package com.daldevo.util.logging;

import com.daldevo.util.logging.events.LoggableEvent;

import java.util.ArrayList;
import java.util.List;

public class DebugReporter {

    /**
     * Set once in the constructor and never changed. Unlike ClientEventReporter, duplicates are
     * not filtered out.
     */
    private final List<DebugLogger> loggers = new ArrayList<>();

    DebugReporter(
            LogcatLogger logcatLogger,
            CrashlyticsLogger crashlyticsLogger,
            WatchdogLogger watchdogLogger) {
        loggers.add(logcatLogger);
        loggers.add(crashlyticsLogger);
        loggers.add(watchdogLogger);
    }

    public void log(LoggableEvent event) {
        for (DebugLogger logger : loggers) {
            logger.log(event);
        }
    }
}
