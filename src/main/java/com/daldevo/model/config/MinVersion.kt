package com.daldevo.model.config

/** The oldest app version the server still supports, per platform. */
data class MinVersion(val android: String = "")
{
    /** Java-style accessor for the older callers. */
    fun android() = android
}
