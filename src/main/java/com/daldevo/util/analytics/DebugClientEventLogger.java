/*
 * ClientEventLogger whose methods all do nothing, so any event or flush sent to it is discarded.
 */
package com.daldevo.util.analytics;

import android.os.Bundle;

public final class DebugClientEventLogger implements ClientEventLogger {

    DebugClientEventLogger() {}

    @Override
    public void log(String message) {}

    @Override
    public void log(String message, Bundle params) {}

    @Override
    public void flush() {}
}
