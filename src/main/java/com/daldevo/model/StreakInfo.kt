package com.daldevo.model

/**
 * Both fields default to zero, so it can be built with no arguments.
 */
data class StreakInfo(
    val current: Int = 0,
    val target: Int = 0
) : java.io.Serializable
{
    /** Java-style accessors for the older callers. */
    fun current() = current
    fun target() = target
}
