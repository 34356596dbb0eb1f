package common;

import java.text.NumberFormat;

/** Formats point counts with the locale's digit grouping, e.g. 12,500. */
public final class PointsFormatter {
    private PointsFormatter() {
    }

    public static String format(long points) {
        return NumberFormat.getIntegerInstance().format(points);
    }
}
