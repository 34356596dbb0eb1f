/*
 * Null checks; getOrDefault returns the fallback only when value is null, and the fallback itself
 * may be null.
 */
package com.daldevo.util;

public class NullableUtils {

  public static boolean isNull(Object object) {
    return object == null;
  }

  public static boolean isNonNull(Object object) {
    return !isNull(object);
  }

  public static <T> T getOrDefault(T value, T fallback) {
    return !isNonNull(value) ? fallback : value;
  }
}
