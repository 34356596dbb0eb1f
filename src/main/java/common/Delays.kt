package common

// Range checks of the opt-in prompt's random delay.

/** The window bounds nextLong(window + 1), so it must be at least 0 and below Long.MAX_VALUE. */
fun checkDelayWindow(delayWindowMs: Long) = require(delayWindowMs in 0 until Long.MAX_VALUE) { "delay window out of range: $delayWindowMs" }

fun checkDelay(delayMs: Long) = require(delayMs >= 0) { "negative delay: $delayMs" }
