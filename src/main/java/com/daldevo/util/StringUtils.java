/*
 * Null-tolerant string tests and defaults, where null and the empty string count as the same empty
 * value.
 */
package com.daldevo.util;

public class StringUtils {

  public static boolean isEmpty(String s) {
    return NullableUtils.isNull(s) || s.isEmpty();
  }

  public static boolean isEmpty(CharSequence s) {
    // Other CharSequence types, such as an editable field's text, are judged by their toString.
    return NullableUtils.isNull(s) || isEmpty(s.toString());
  }

  public static boolean isNonEmpty(String s) {
    return !isEmpty(s);
  }

  public static boolean isNonEmpty(CharSequence s) {
    return NullableUtils.isNonNull(s) && !isEmpty(s.toString());
  }

  public static String defaultIfEmpty(String value, String defalt) {
    // Only null or "" select the default; whitespace such as " " is kept.
    return !isNonEmpty(value) ? defalt : value;
  }

  public static <T extends CharSequence> T emptyIfNull(T value) {
    // "" is cast to T, so T must be a type a String can be, such as String or CharSequence.
    return NullableUtils.getOrDefault(value, ObjectUtils.cast(""));
  }

  public static String valueOf(CharSequence charSequence) {
    charSequence = NullableUtils.getOrDefault(charSequence, "");
    return charSequence.toString();
  }

  public static boolean equals(String s1, String s2) {
    return (NullableUtils.isNull(s1) && NullableUtils.isNull(s2))
        || (NullableUtils.isNonNull(s1) && s1.equals(s2));
  }

  public static boolean notEquals(String s1, String s2) {
    return !equals(s1, s2);
  }
}
