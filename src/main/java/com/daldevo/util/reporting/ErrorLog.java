/*
 * Mutable report built by chained setters: the user name is fixed at construction, and the
 * throwable and key-value pairs are added afterwards.
 */
package com.daldevo.util.reporting;

import com.daldevo.util.Asserts;

import java.util.HashMap;
import java.util.Map;

public class ErrorLog {

  private String username;
  private Throwable throwable;
  /**
   * HashMap, so adding the same key again replaces its earlier value, and iteration order is not
   * insertion order.
   */
  private Map<String, Object> keyValues = new HashMap<>();

  public ErrorLog(String username) {
    this.username = username;
  }

  public String getUsername() {
    return username;
  }

  public Throwable getThrowable() {
    // Callers should set a throwable first; ErrorReporter does this for every log it builds.
    Asserts.INSTANCE.isNonNull(throwable);
    return throwable;
  }

  public ErrorLog setThrowable(Throwable throwable) {
    this.throwable = throwable;
    return this;
  }

  public ErrorLog addKeyValue(String key, Object value) {
    this.keyValues.put(key, value);
    return this;
  }

  /**
   * Returns the live map, not a copy.
   */
  Map<String, Object> getKeyValues() {
    return keyValues;
  }
}
