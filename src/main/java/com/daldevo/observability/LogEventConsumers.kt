package com.daldevo.observability

import javax.inject.Inject

/**
 * Hands each log event to every consumer of the set, in the set's order.
 */
class LogEventConsumers @Inject constructor(private val consumers: Set<@JvmSuppressWildcards LogEventConsumer>) {
    fun enqueue(event: ILogEvent) {
        consumers.forEach { it.consume(event) }
    }
}
