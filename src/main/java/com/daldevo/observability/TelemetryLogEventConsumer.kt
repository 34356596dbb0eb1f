/*
 * Pushes each consumed log event into a serialized processor that feeds eventConsumerController,
 * along with a post strategy that calls the telemetry API, two metric names, a repeating clock and
 * options rebuilt on each Config. The controller's failure and metric outputs are subscribed once
 * in init and passed on to the non-fatal error and Datadog reporters.
 */
package com.daldevo.observability

import app.analytics.AnalyticsTracker
import com.daldevo.model.config.Config
import com.daldevo.model.observability.LogLevel
import com.daldevo.model.observability.TelemetryLogPayload
import com.daldevo.network.ApiBaseUrlProvider
import com.daldevo.network.ApiService
import com.daldevo.network.toResult
import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor

/**
 * Sends the log events in batches to the telemetry endpoint through [eventConsumerController]. The
 * config's telemetry section holds no settings, so the options stay at their defaults (off) and
 * only ddStatsEnabled is read.
 */
class TelemetryLogEventConsumer(
    baseUrlProvider: ApiBaseUrlProvider,
    apiService: ApiService,
    datadogReporter: DatadogReporter,
    nonFatalErrorConsumers: NonFatalErrorConsumers,
    analyticsTracker: AnalyticsTracker,
    config: Flowable<Config>
) : LogEventConsumer {
    /**
     * toSerialized lets consume be called from several threads at once, and a PublishProcessor
     * keeps no history, so an event reaches only the subscribers present when it is pushed.
     */
    private val events = PublishProcessor.create<ILogEvent>().toSerialized()

    init {
        // ntpTime calls analyticsTracker.now() again for every item requested. The host is
        // baseUrlProvider's value, read on each Config emission, with "telemetry" appended
        // directly and no separator added.
        val outputs = eventConsumerController(
            apiPostStrategy = object : EventConsumerApiPostStrategy {
                // Every payload takes LogLevel.Info.level as its first field, the event's own
                // level as its second, and its time as Joda's ISO text.
                override fun call(events: List<LogEvent>, hostUrl: String) = apiService
                    .sendTelemetry(hostUrl, events.map { TelemetryLogPayload(LogLevel.Info.level, it.level, it.time.toString()) })
                    .toResult()
            },
            datadogMetrics = EventConsumerDatadogMetrics("telemetry.post.failure", "telemetry.post.success"),
            eventStream = events,
            ntpTime = Flowable.fromCallable { analyticsTracker.now() }.repeat(),
            options = config.map { EventConsumerOptions(hostUrl = baseUrlProvider.get() + "telemetry", ddStatsEnabled = it.ddStatsEnabled) }
        )
        outputs.onPostFailure.subscribe { nonFatalErrorConsumers.enqueue(it) }
        outputs.onReportDatadogMetric.subscribe { datadogReporter.enqueueSeries(it) }
    }

    override fun consume(event: ILogEvent) = events.onNext(event)
}
