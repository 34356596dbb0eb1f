package util

import app.util.Milliseconds
import app.util.divide
import app.util.multiply

/**
 * Operator forms of app.util's divide and multiply on Milliseconds (caller: game/ExtraLifeModalViewModel).
 */
operator fun Milliseconds.div(other: Long): Milliseconds = divide(other)

operator fun Milliseconds.times(other: Long): Milliseconds = multiply(other)

/**
 * A Long count of milliseconds as Milliseconds (caller: game/QuestionTimerFeedback).
 */
val Long.millis: Milliseconds get() = Milliseconds(this)
