/*
 * Wraps one nullable answer id, kept private so callers cannot read it.
 */
package com.daldevo.model

data class OffairTriviaSubmitAnswer(
    private val offairAnswerId: String?,
)
