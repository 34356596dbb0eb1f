/*
 * Entry point for reporting caught throwables. Each overload builds an ErrorLog tagged with the
 * session's current user name, adds any key-value pairs, and passes it to BaseErrorReporter.
 * Calling get() resolves the instance from the user object graph at call time.
 */
package com.daldevo.util.reporting;

import android.util.Pair;

import com.daldevo.injection.UserObjectGraph;
import com.daldevo.user.session.SessionManager;

public class ErrorReporter {

  public static ErrorReporter get() {
    return UserObjectGraph.get().getErrorReporter();
  }

  private final BaseErrorReporter baseErrorReporter;
  private final SessionManager sessionManager;

  ErrorReporter(BaseErrorReporter baseErrorReporter, SessionManager sessionManager) {
    this.baseErrorReporter = baseErrorReporter;
    this.sessionManager = sessionManager;
  }

  public void report(Throwable throwable) {
    baseErrorReporter.report(errorLog(throwable));
  }

  /**
   * Convenience for a single pair; it is the same as the varargs form with one Pair.
   */
  public void report(Throwable throwable, String key, Object value) {
    ErrorLog errorLog = errorLog(throwable)
        .addKeyValue(key, value);

    baseErrorReporter.report(errorLog);
  }

  @SafeVarargs
  public final void report(Throwable throwable, Pair<String, Object>... keyValuePairs) {
    ErrorLog errorLog = errorLog(throwable);

    // Pairs are added in order, so a repeated key keeps the value from the later pair; passing no
    // pairs sends the throwable alone.
    for (Pair<String, Object> pair : keyValuePairs) {
      errorLog.addKeyValue(pair.first, pair.second);
    }

    baseErrorReporter.report(errorLog);
  }

  private ErrorLog errorLog(Throwable throwable) {
    // The user name is read once per report, so a change of session shows up in the next report.
    return new ErrorLog(sessionManager.getUserName())
        .setThrowable(throwable);
  }
}
