/*
 * A single destination that BaseErrorReporter hands every ErrorLog to, in registration order.
 */
package com.daldevo.util.reporting;

interface ErrorLogger {
  void log(ErrorLog errorLog);
}
