package com.daldevo.model.config

/**
 * By default makeItRain is a disabled MakeItRain.
 */
data class EasterEggs(
        val makeItRain: MakeItRain = MakeItRain()
)
{
    /** Java-style accessor for the older callers. */
    fun makeItRain() = makeItRain
}
