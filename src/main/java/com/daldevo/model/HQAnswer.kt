package com.daldevo.model

/**
 * Pairs an answer's display text with its typed AnswerId.
 */
data class HQAnswer(
    val answerId: AnswerId,
    val text: String
) {
    /** Java-style accessors for the older callers. */
    fun answerId(): Long = answerId.value
    fun text() = text
}
