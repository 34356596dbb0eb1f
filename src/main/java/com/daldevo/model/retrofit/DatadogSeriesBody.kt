package com.daldevo.model.retrofit

/**
 * The body of a Datadog distribution-points post: {"series": [{metric, points, tags}]}, each point
 * being [seconds, [values]].
 */
data class DatadogSeriesBody(val series: List<Series>) {
    data class Series(val metric: String, val points: List<List<Any>>, val tags: List<String>)
}
