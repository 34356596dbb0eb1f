package com.daldevo.model.config

/**
 * The number of steps up to limit to,
 * how far the stream may deviate from optimal latency,
 * and how far from the live edge to target.
 */
data class StreamConfiguration(
    val maxStepUps: Int = Int.MAX_VALUE,
    val maxDeviation: Int = 80,
    val optimalMillisecondsFromLiveEdge: Long = 1_000,
    val minimumMillisecondsBufferToStart: Long = 1_000
)
