/*
 * Shortens viewer counts with K, M or B suffixes and keeps negatives with a leading minus.
 */
package com.daldevo.util;

import java.util.Locale;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

public final class ViewerCountFormatter {

  private static final NavigableMap<Float, String> suffixes = new TreeMap<>();

  static {
    suffixes.put(1_000F, "K");
    suffixes.put(1_000_000F, "M");
    suffixes.put(1_000_000_000F, "B");
  }

  public static String format(long value) {
    // Long.MIN_VALUE can't be negated
    if (value == Long.MIN_VALUE) {
      return format(Long.MIN_VALUE + 1);
    }
    if (value < 0) {
      return "-" + format(-value);
    }
    if (value < 1000) {
      return Long.toString(value); //deal with easy case
    }

    // floorEntry picks the largest threshold not above the value: 2,345,678 picks 1,000,000 and M.
    Map.Entry<Float, String> e = suffixes.floorEntry((float) value);
    Float divideBy = e.getKey();
    String suffix = e.getValue();

    if (value > 1_009_999) {  //two truncated decimal places above 1,009,999
      // 2,345,678 / 1e6 * 100 floors to 234, giving 2.34M; the decimal separator follows the
      // default locale.
      float truncated = (float) Math.floor(((value / divideBy) * 100)) / 100;
      return String.format(Locale.getDefault(), "%.2f", truncated) + suffix;
    } else {
      // Below the cutoff the quotient is truncated: 1,500 gives 1K and 1,005,000 gives 1M.
      return (int) (value / divideBy) + suffix;
    }
  }
}
