package app.util;

import java.text.DateFormat;
import java.util.Date;

/**
 * Formats an epoch-millisecond time as a medium date in the default locale (AchievementDetailViewModel's earned date).
 */
public final class DateFormatter {
  private DateFormatter() {}

  public static String formatDate(long millis) {
    return DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(millis));
  }
}
