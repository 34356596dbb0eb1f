package com.daldevo.observability

import com.daldevo.libs.NtpTimeSupplier
import com.daldevo.model.observability.DatadogPoint
import com.daldevo.model.retrofit.DatadogSeriesBody
import com.daldevo.network.DatadogService
import com.daldevo.network.NetworkConnectivity
import io.reactivex.Flowable
import io.reactivex.Scheduler
import websocket.SocketEnvPreferences

/**
 * Posts metrics to Datadog, one series per call, on the scheduler. It starts on, as ddStatsEnabled
 * defaults to in the configs, and the metric consumers turn it on or off from each config that
 * arrives. Each series is tagged with the socket env and the network type; a failed post is dropped.
 */
class DatadogReporter(
    private val scheduler: Scheduler,
    private val datadogService: DatadogService,
    private val networkConnectivity: NetworkConnectivity,
    private val ntpTimeSupplier: NtpTimeSupplier,
    private val socketEnvPreferences: SocketEnvPreferences
) {
    @Volatile
    var enabled = true

    @JvmOverloads
    fun enqueueSeries(key: String, points: List<Float> = listOf(1f), tags: List<String> = emptyList()) {
        if (!enabled) return
        Flowable.fromCallable {
            val point = DatadogPoint.create(ntpTimeSupplier.get(), points).formatForApi()
            val allTags = tags + listOf("env:" + socketEnvPreferences.getEnv(), "network:" + networkConnectivity.networkTypeName)
            DatadogSeriesBody(listOf(DatadogSeriesBody.Series(key, listOf(point), allTags)))
        }
            .flatMap { datadogService.sendSeries(it) }
            .subscribeOn(scheduler)
            .subscribe({}, {})
    }
}
