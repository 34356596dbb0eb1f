/*
 * ClientEventLogger that forwards each log and flush call to an AppEventsLogger built from the
 * supplied Context.
 */
package com.daldevo.util.analytics;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;

public class FBClientEventLogger implements ClientEventLogger {

    private final AppEventsLogger logger;

    /**
     * The AppEventsLogger is created once here and reused for every later call.
     */
    FBClientEventLogger(Context context) {
        logger = AppEventsLogger.newLogger(context);
    }

    @Override
    public void flush() {
        logger.flush();
    }

    @Override
    public void log(String message) {
        logger.logEvent(message);
    }

    @Override
    public void log(String message, Bundle params) {
        logger.logEvent(message, params);
    }
}
