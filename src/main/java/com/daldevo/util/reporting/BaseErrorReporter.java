/*
 * Sends each reported ErrorLog to its two loggers in turn, Crashlytics first and then the debug
 * logger; an exception thrown by one logger stops the ones after it.
 */
package com.daldevo.util.reporting;

import java.util.ArrayList;
import java.util.List;

public class BaseErrorReporter {

  private final List<ErrorLogger> loggers = new ArrayList<>();

  BaseErrorReporter() {
    loggers.add(new CrashlyticsErrorLogger());
    loggers.add(new DebugErrorLogger());
  }

  public void report(ErrorLog errorLog) {
    for (ErrorLogger logger : loggers) {
      logger.log(errorLog);
    }
  }
}
