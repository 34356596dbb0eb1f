/*
 * Holds shared game timing constants: a 500 ms delay and a 10,000 ms timeout.
 */
package com.daldevo.game

import app.util.Milliseconds
import java.util.concurrent.TimeUnit

object GameTimings {
    val delayMillis: Milliseconds = Milliseconds(500L)

    @JvmField
    val TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(10)
}
