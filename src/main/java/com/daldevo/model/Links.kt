package com.daldevo.model

/**
 * A page's links; next is null on the last page and prev on the first. Only next is public.
 */
data class Links(
        val next: String? = null,
        private val prev: String? = null,
        private val self: String = ""
)
{
    /** Java-style accessor for the older callers. */
    fun next() = next
}
