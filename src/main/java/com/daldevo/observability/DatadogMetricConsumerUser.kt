package com.daldevo.observability

import app.di.ScopeCreatedListener
import com.daldevo.model.config.Config
import io.reactivex.Flowable

/**
 * Once the signed-in scope exists, turns Datadog reporting on or off as the user config's
 * ddStatsEnabled says, for every config that arrives.
 */
class DatadogMetricConsumerUser(
    private val datadogReporter: DatadogReporter,
    private val userConfig: Flowable<Config>
) : ScopeCreatedListener {
    override fun scopeCreated() {
        userConfig.subscribe({ datadogReporter.enabled = it.ddStatsEnabled }, {})
    }
}
