package com.daldevo.model

/**
 * Absent links default to "" rather than null; only next is public.
 */
data class Links(
        val next: String = "",
        private val prev: String = "",
        private val self: String = ""
)
