/*
 * Reads the current time in UTC on every call, as epoch milliseconds or as a DateTime.
 */
package core.model

import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class SystemClock @Inject constructor() {

    fun epochMillis(): Long = DateTime.now(DateTimeZone.UTC).millis
    fun nowUtc(): DateTime = DateTime.now(DateTimeZone.UTC)!!
}
