/*
 * Collects incoming log events into batches, stamps each event with a time from ntpTime, posts
 * every non-empty batch to the configured host, and turns the post outcomes into Datadog metric
 * events. A batch closes when the running event count reaches a multiple of batchSize, when flush
 * emits, or on each interval tick. Each of these triggers is gated on options.enabled. Each post
 * result is shared between a failure branch and a success branch. Failures are returned directly,
 * and both branches feed metric events that pass only while ddStatsEnabled is set.
 */
package com.daldevo.observability

import app.rx.intervalMillis
import app.rx.mapNonNull
import app.rx.pairWithLatest
import app.rx.zipToPair
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTime
import java.util.concurrent.TimeUnit

fun eventConsumerController(
        apiPostStrategy: EventConsumerApiPostStrategy,
        datadogMetrics: EventConsumerDatadogMetrics,
        eventStream: Flowable<ILogEvent>,
        flush: Flowable<Unit> = Flowable.empty<Unit>(),
        ntpTime: Flowable<DateTime>,
        options: Flowable<EventConsumerOptions>,
        scheduler: Scheduler = Schedulers.computation()
): EventConsumerControllerOutputs {
    // running count of received log events
    val bufferCount = eventStream
            .map { 1 }
            .scan { count, _ -> count+1 }

    // fires each time the count reaches a multiple of the configured batch size
    val bufferIsFull = bufferCount
            .pairWithLatest(options)
            .filter { (count, options) ->
                options.batchSize
                        .let { batchSize ->
                            when {
                                // With batchSize 3, counts 3, 6 and 9 close a buffer. A batchSize
                                // of zero or less never closes one, and the check runs before the
                                // modulo so it never divides by zero.
                                options.enabled && batchSize > 0 &&
                                        count % batchSize == 0 ->
                                    true
                                else ->
                                    false
                            }
                        }
            }
            .delay(0L, TimeUnit.SECONDS, scheduler)

    val flushRequested = flush
            .pairWithLatest(options)
            .filter { (_, options) -> options.enabled }

    // close the current buffer when it is full, on a flush request or on every configured interval tick
    val bufferBoundaryIndicator = Flowable
            .merge(bufferIsFull,
                    flushRequested,
                    options
                            .switchMap { options ->

                                when {
                                    // switchMap drops the previous timer whenever options emit, so
                                    // only the newest interval ticks. A disabled consumer or a
                                    // non-positive interval gets never(), which means no timed
                                    // closing.
                                    options.enabled &&
                                            options.interval.millisValue() > 0L ->
                                        options.interval
                                                .intervalMillis(scheduler)
                                    else ->
                                        Flowable.never<Long>()
                                }
                            }
            )
            .map { Unit }

    // Each event is zipped with ntpTime to get its time, and level holds the event's toString().
    // Boundaries that arrive with nothing collected produce empty lists, which the filter drops.
    val bufferedEvents = eventStream
            .onBackpressureBuffer()
            .flatMap { logEvent ->
                Flowable.just(logEvent)
                    .zipToPair(ntpTime)
                    .map { (event, time) ->

                        LogEvent(
                            level = event.toString(),
                            time = time
                        )

                    }
            }
            .buffer(bufferBoundaryIndicator)
            .filter { it.isNotEmpty() }

    // share() lets the failure and success streams reuse one post per batch, instead of each
    // subscriber starting its own call.
    val apiPostResult = bufferedEvents
            .pairWithLatest(options)
            .flatMap { (events, options) ->
                apiPostStrategy.call(
                        events = events,
                        hostUrl = options.hostUrl
                )
            }
            .share()


    val apiPostFailure = apiPostResult
            .mapNonNull { it.error() }


    // Results whose response or body is null are dropped, so they yield no success metric.
    val apiPostSuccess = apiPostResult
            .mapNonNull { it.response()?.body() }


    val apiPostFailureDataDogMetrics = apiPostFailure
            .map {
                datadogMetrics.apiPostFailure
            }

    val apiPostSuccessDataDogMetrics = apiPostSuccess
            .map {
                datadogMetrics.apiPostSuccess
            }

    // only report metrics when dd stats are enabled
    val reportDatadogMetrics = Flowable.merge(
            apiPostFailureDataDogMetrics,
            apiPostSuccessDataDogMetrics
    )
            .pairWithLatest(options)
            .mapNonNull { (ddStatsEvent, options) ->
                when {
                    // Returning null here lets mapNonNull discard the event, so disabled stats
                    // emit nothing.
                    options.ddStatsEnabled ->
                        ddStatsEvent
                    else ->
                        null
                }
            }

    // Successful bodies are not exposed. They only feed the success metric.
    return EventConsumerControllerOutputs(
            onPostFailure = apiPostFailure,
            onReportDatadogMetric = reportDatadogMetrics
    )
}
