/*
 * Contract for a sink that receives LoggableEvents, as used by DebugReporter.
 */
package com.daldevo.util.logging;

import com.daldevo.util.logging.events.LoggableEvent;

public interface DebugLogger {
    void log(LoggableEvent event);
}
