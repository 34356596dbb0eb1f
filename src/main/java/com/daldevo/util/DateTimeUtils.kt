/*
 * Formats and compares Joda date-times for display, taking calendar days from the device's default
 * zone. formattedShowTime picks its day prefix from isDateToday and isDateTomorrow, which compare
 * start-of-day values in that zone.
 */
package com.daldevo.util

import java.text.SimpleDateFormat
import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat

object DateTimeUtils {
  @JvmStatic
  fun longDateFromMillis(dateMillis: Long): String {
    // Uses the default locale's long-date style but renders in UTC, so the day shown is UTC's
    // calendar day, not the device's.
    return DateTime(dateMillis)
        .toString(
            DateTimeFormat
                .longDate()
                .withLocale(Locale.getDefault())
                .withZoneUTC()) }

  @JvmOverloads
  fun formattedShowTime(showTime: DateTime,
                        dateTimeZone: DateTimeZone = DateTimeZone.getDefault(),
                        isToday: Boolean = isDateToday(showTime),
                        isTomorrow: Boolean = isDateTomorrow(showTime)): String {
    val localDateTime = showTime.withZone(DateTimeZone.getDefault())
    // Minutes are read in the device zone. A time on the hour prints as hour, AM/PM marker and
    // zone (3PM), while 3:30 keeps its minutes (3:30PM).
    val timeFormat =
        if (LocalTime(localDateTime).minuteOfHour > 0) SimpleDateFormat("h:mma z", Locale.getDefault())
        else SimpleDateFormat("ha z", Locale.getDefault())
    // Only the clock text uses dateTimeZone. The minute check above and the month/day prefix below
    // use the device zone.
    timeFormat.timeZone = dateTimeZone.toTimeZone()
    var formattedShowTime = timeFormat.format(showTime.toDate())
    // Tomorrow is checked before today. Any other day gets a month/day prefix, and today gets
    // none.
    if (isTomorrow) formattedShowTime = "Tomorrow " + formattedShowTime
    else if (!isToday) formattedShowTime = SimpleDateFormat("M/d ", Locale.getDefault()).format(localDateTime.toDate()) + formattedShowTime
    return formattedShowTime
  }

  fun utcFromISO8601String(dateString: String): DateTime {
    return DateTime.parse(dateString).withZone(DateTimeZone.UTC) }

  fun isDateToday(showTime: DateTime,
                  todayTime: DateTime = DateTime.now()): Boolean {
    return (showTime.withZone(DateTimeZone.getDefault()).withTimeAtStartOfDay() ==
        todayTime.withZone(DateTimeZone.getDefault()).withTimeAtStartOfDay())
  }

  fun isDateTomorrow(currentDateTime: DateTime,
                     tomorrowDateTime: DateTime = DateTime.now().plusDays(1)): Boolean {
    return (currentDateTime.withZone(DateTimeZone.getDefault()).withTimeAtStartOfDay() ==
        tomorrowDateTime.withZone(DateTimeZone.getDefault()).withTimeAtStartOfDay())
  }
}
