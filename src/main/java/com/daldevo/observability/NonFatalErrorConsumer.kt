package com.daldevo.observability

/**
 * Receives every error enqueued on NonFatalErrorConsumers.
 */
interface NonFatalErrorConsumer {
    fun consume(error: NonFatalError)
}
