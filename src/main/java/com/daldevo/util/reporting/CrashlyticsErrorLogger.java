/*
 * Records a non-fatal exception in Crashlytics. It sets the user name, writes a banner line, a GMT
 * timestamp and any key-value pairs as log lines, and then sends the throwable. The log lines go
 * before the exception so they are sent along with it.
 */
package com.daldevo.util.reporting;

import android.annotation.SuppressLint;

import com.crashlytics.android.Crashlytics;

import java.text.SimpleDateFormat;
import java.util.Map;
import java.util.TimeZone;

class CrashlyticsErrorLogger implements ErrorLogger {

  /**
   * Hours, minutes, seconds and milliseconds only, with no date part; the constructor sets the
   * zone to GMT.
   */
  private final SimpleDateFormat dateFormat = new SimpleDateFormat("kk:mm:ss:SSS");

  CrashlyticsErrorLogger() {
    dateFormat.setTimeZone(TimeZone.getTimeZone("gmt"));
  }

  @SuppressLint("SimpleDateFormat")
  @Override
  public void log(ErrorLog errorLog) {
    Crashlytics.setUserName(errorLog.getUsername());

    log("===== NON FATAL EXCEPTION =====");
    String loggedAt;
    // SimpleDateFormat is not thread-safe, so the lock lets concurrent reports share this one
    // instance.
    synchronized (dateFormat) {
      loggedAt = dateFormat.format(System.currentTimeMillis());
    }
    log("loggedAt: " + loggedAt);

    // An empty map writes no key-value block at all, not even the banners.
    if (!errorLog.getKeyValues().isEmpty()) {
      log("===== KEY VALUE PAIRS: =====");
      for (Map.Entry<String, Object> entry : errorLog.getKeyValues().entrySet()) {
        log(entry.getKey() + ": " + entry.getValue());
      }
      log("===== END OF KEY VALUE PAIRS =====");
    }

    Crashlytics.logException(errorLog.getThrowable());
  }

  private void log(String message) {
    // The newline on each side keeps each entry on its own line in the report.
    Crashlytics.log("\n" + message + "\n");
  }
}
