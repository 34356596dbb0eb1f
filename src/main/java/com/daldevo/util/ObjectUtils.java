/*
 * Null guards that return the checked value or throw NullPointerException, plus an unchecked cast.
 */
package com.daldevo.util;

public class ObjectUtils {

  public static <T> T requireNonNull(T obj) throws NullPointerException {
    return requireNonNull(obj, "Value should not be null.");
  }

  public static <T> T requireNonNull(T obj, String message) throws NullPointerException {
    if (obj == null) {
      throw new NullPointerException(message);
    }
    return obj;
  }

  @SuppressWarnings("unchecked")
  public static <T> T cast(Object object) {
    // The cast is erased, so a wrong type only fails with ClassCastException where the caller uses
    // the result.
    return (T) object;
  }
}
