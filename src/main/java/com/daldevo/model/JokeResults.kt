package com.daldevo.model

import app.util.Milliseconds

/**
 * Event responsible for showing the joke results.
 */
data class JokeResults @BuilderInject internal constructor(
    val host: JokeHost?,
    val timeLeftMs: Milliseconds,
    val winners: List<JokeWinner>?
) {

    /**
     * The winners list is nullable, so null and an empty list can mean different things.
     */
    companion object;
}
