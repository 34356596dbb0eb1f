package app.util

import com.daldevo.util.DateTimeUtils

/** A show's ISO-8601 start time as card text: "Today 9PM EST", "Tomorrow 3:30PM EST", or "5/2 9PM EST". */
object TimeTextFormatter {
    @JvmStatic
    fun format(eventTimeString: String, todayString: String, tomorrowString: String): String {
        val time = DateTimeUtils.utcFromISO8601String(eventTimeString)
        val clock = DateTimeUtils.formattedShowTime(time, isToday = true, isTomorrow = false)
        return when {
            DateTimeUtils.isDateToday(time) -> "$todayString $clock"
            DateTimeUtils.isDateTomorrow(time) -> "$tomorrowString $clock"
            else -> DateTimeUtils.formattedShowTime(time, isToday = false, isTomorrow = false)
        }
    }
}
