/*
 * Shortens counts into strings with a K, M or B suffix, recursing on the magnitude for negatives.
 */
package app.util;

import java.util.Locale;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

public final class CompactNumberFormatter {

    private static final NavigableMap<Float, String> suffixes = new TreeMap<>();
    static {
        suffixes.put(1_000f, "K");
        suffixes.put(1_000_000f, "M");
        suffixes.put(1_000_000_000f, "B");
    }

    public static String formatCompact(long value) {
        return formatCompactWithDecimals(value, 2);
    }

    public static String formatCompactWithDecimals(long value, int decimals) {
        // Long.MIN_VALUE has no positive counterpart, so it is nudged up by one before the sign is
        // split off.
        if (value == Long.MIN_VALUE) {
            return formatCompact(Long.MIN_VALUE + 1);
        }
        if (value < 0) {
            return "-" + formatCompact(-value);
        }
        if (value < 1000) {
            return Long.toString(value);
        }

        // Picks the largest threshold not above the value, so 2,500,000 maps to 1,000,000 and "M".
        Map.Entry<Float, String> e = suffixes.floorEntry((float) value);
        Float divideBy = e.getKey();
        String suffix = e.getValue();

        // From 1,010,000 up, the quotient is truncated, not rounded, to two places: 2,345,678
        // gives 2.34M. Below that it is cut to a whole number, so 1,999 gives 1K.
        if (value > 1000 * 1000 + 10 * 1000 - 1) {
            float dividedValue = ((float) Math.floor(value / divideBy * 100)) / 100;
            String formatterString = "%." + Long.valueOf(decimals).toString() + "f";
            return String.format(Locale.getDefault(),
                    formatterString, dividedValue) + suffix;
        } else
            return (int) (value / divideBy) + suffix;
    }
}
