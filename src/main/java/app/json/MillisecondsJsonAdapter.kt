package app.json

import app.util.Milliseconds
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/** Moshi reads and writes a Milliseconds as the plain number of milliseconds the API sends (waitTimeMs, elPromptMs ...). */
class MillisecondsJsonAdapter {
    @FromJson
    fun fromJson(value: Long): Milliseconds = Milliseconds(value)

    @ToJson
    fun toJson(value: Milliseconds): Long = value.value
}
