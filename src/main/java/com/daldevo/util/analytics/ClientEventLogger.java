/*
 * Contract for an analytics sink that logs named events, with optional Bundle parameters, and can
 * flush them.
 */
package com.daldevo.util.analytics;

import android.os.Bundle;

interface ClientEventLogger {
    void log(String message);
    void log(String message, Bundle params);
    void flush();
}
