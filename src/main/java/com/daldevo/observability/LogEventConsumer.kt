package com.daldevo.observability

/**
 * Receives every log event enqueued on LogEventConsumers.
 */
interface LogEventConsumer {
    fun consume(event: ILogEvent)
}
