package com.daldevo.observability

import javax.inject.Inject

/**
 * Hands each non-fatal error to every consumer of the set; a bare Throwable is wrapped first.
 */
class NonFatalErrorConsumers @Inject constructor(private val consumers: Set<@JvmSuppressWildcards NonFatalErrorConsumer>) {
    fun enqueue(error: NonFatalError) {
        consumers.forEach { it.consume(error) }
    }

    fun enqueue(throwable: Throwable) = enqueue(NonFatalError(throwable))
}
