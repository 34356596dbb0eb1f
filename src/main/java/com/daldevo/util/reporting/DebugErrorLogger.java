/*
 * ErrorLogger that BaseErrorReporter registers second; its log method body has no statements.
 */
package com.daldevo.util.reporting;

class DebugErrorLogger implements ErrorLogger {

  @Override
  public void log(ErrorLog errorLog) {
  }
}
