/*
 * Turns a reminder into its message and an absolute send time in epoch milliseconds: it takes now
 * plus the reminder's delay and moves night-time results to a morning slot.
 */
package com.daldevo.offair

import com.daldevo.model.OffairTriviaReminder
import org.joda.time.DateTime

public object ReminderTimeMapper : io.reactivex.functions.Function<OffairTriviaReminder, Pair<String,Long>> {
  public override fun apply(reminder: OffairTriviaReminder): Pair<String, Long> {
    // Uses the device's current clock and default time zone, so the hour test depends on both.
    var sendTime = DateTime.now().plus(reminder.sendMs)
    val hourTime = sendTime.hourOfDay
    // Reminders that would arrive at night are moved to the next day's morning
    if (7 > hourTime || 20 < hourTime) {
        // Hours 7 to 20 pass unchanged. Before 7 the same day is kept and after 20 the next day is
        // used; either way the time is set to 07:00:00 and the delay is added once more. For
        // example, at 22:00 with a 1-hour delay the time is 23:00, which becomes 08:00 the next
        // day.
        sendTime = (if (20 < hourTime) sendTime.plusDays(1) else sendTime)
                .withHourOfDay(7)
                .withMinuteOfHour(0)
                .withSecondOfMinute(0)
                .plus(reminder.sendMs)
    }
    return reminder.message to sendTime.millis
  }
}
