package com.daldevo.model.config

/**
 * By default the effect is disabled and interval is 0.
 */
data class MakeItRain(
        val enabled: Boolean = false,

        val interval: Long = 0L
)
{
    /** Java-style accessors for the older callers. */
    fun enabled() = enabled
    fun interval() = interval
}
