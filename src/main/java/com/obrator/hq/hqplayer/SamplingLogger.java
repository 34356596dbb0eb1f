/*
 * Throttles verbose logging by keeping the newest message per tag in a shared static map and
 * writing the whole map to Log.v once more than a second has passed since the last write.
 */
package com.obrator.hq.hqplayer;

import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

class SamplingLogger {
    private static final long SAMPLE_INTERVAL = TimeUnit.SECONDS.toMillis(1);
    private static long lastSampledAt;
    private static HashMap<String, String> messages = new HashMap<>();

    // Keeps the latest message per tag and logs them all at most once per sample interval
    static void logV(String tag, String message) {
        messages.put(tag, message);
        long elapsed = SystemClock.elapsedRealtime();
        // A call exactly 1000 ms after the last flush only stores its message and waits for a
        // later call.
        if (elapsed - lastSampledAt > SAMPLE_INTERVAL) {
            lastSampledAt = elapsed;
            for (Map.Entry<String, String> entry : messages.entrySet())
                Log.v(entry.getKey(), entry.getValue());
            // Cleared so a tag with no new message is not logged again at the next flush.
            messages.clear();
        }
    }
}
