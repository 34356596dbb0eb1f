/*
 * Pairs a seconds timestamp with float values, emitted by formatForApi as the list [timestamp,
 * values].
 */
package com.daldevo.model.observability

import java.util.concurrent.TimeUnit
import org.joda.time.DateTime

data class DatadogPoint(private val timestamp: Long, private val values: List<Float>) {
    fun formatForApi() = listOf(timestamp, values)
    companion object {
        // Truncates milliseconds to whole seconds: 1500 ms gives 1.
        fun create(ts: DateTime, counts: List<Float>) = DatadogPoint(TimeUnit.MILLISECONDS.toSeconds(ts.millis), counts)
    }
}
