package com.daldevo.observability

import app.util.Milliseconds
import io.reactivex.Flowable
import org.joda.time.DateTime
import retrofit2.adapter.rxjava2.Result

/** The types [eventConsumerController] works with. */
data class LogEvent(val level: String, val time: DateTime)

/** Batching settings; the defaults keep the controller off. */
data class EventConsumerOptions(
    val enabled: Boolean = false,
    val batchSize: Int = 0,
    val interval: Milliseconds = Milliseconds(0L),
    val hostUrl: String = "",
    val ddStatsEnabled: Boolean = false
)

/** The Datadog series keys reported for failed and successful posts. */
data class EventConsumerDatadogMetrics(val apiPostFailure: String, val apiPostSuccess: String)

data class EventConsumerControllerOutputs(
    val onPostFailure: Flowable<Throwable>,
    val onReportDatadogMetric: Flowable<String>
)

/** Posts one batch of events to [hostUrl]. */
interface EventConsumerApiPostStrategy {
    fun call(events: List<LogEvent>, hostUrl: String): Flowable<Result<Unit>>
}
