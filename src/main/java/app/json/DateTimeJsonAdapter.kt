package app.json

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.joda.time.DateTime

/**
 * Moshi reads and writes the API's ISO-8601 date strings as joda DateTime (the schedule's tentpoles
 * and the other Moshi models that carry a DateTime).
 */
class DateTimeJsonAdapter {
    @FromJson
    fun fromJson(value: String): DateTime = DateTime(value)

    @ToJson
    fun toJson(value: DateTime): String = value.toString()
}
