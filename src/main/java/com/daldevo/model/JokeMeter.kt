package com.daldevo.model

/**
 * Server informing us what the joke meter is at for a joke
 */
@ModelFactoryInject
data class JokeMeter(
    val jokeSessionId: String,

    val meterValue: Int
) {
    /**
     * The empty companion object gives a receiver for JokeMeter.Companion extension functions.
     */
    companion object;
}
