package com.daldevo.observability

import com.daldevo.model.config.PublicConfig
import io.reactivex.Flowable

/**
 * Before sign-in, turns Datadog reporting on or off as the public config's ddStatsEnabled says,
 * from the moment it is made.
 */
class DatadogMetricConsumerLoggedOut(
    private val datadogReporter: DatadogReporter,
    private val publicConfig: Flowable<PublicConfig>
) {
    init {
        publicConfig.subscribe({ datadogReporter.enabled = it.ddStatsEnabled }, {})
    }

    /** Counts one [name] event with [tags]. */
    fun enqueue(name: String, tags: List<String> = emptyList()) = datadogReporter.enqueueSeries(name, tags = tags)
}
