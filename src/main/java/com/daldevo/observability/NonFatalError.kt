package com.daldevo.observability

/**
 * An error worth reporting that does not stop the app, with details as key/value pairs.
 */
class NonFatalError @JvmOverloads constructor(
    val throwable: Throwable,
    val metadata: Map<String, String> = emptyMap()
)
