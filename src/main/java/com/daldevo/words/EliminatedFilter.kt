/*
 * Maps each GuessResponse to its eliminated flag; as a Function it transforms each value rather
 * than dropping any.
 */
package com.daldevo.words

import com.daldevo.model.GuessResponse
import io.reactivex.functions.Function

object EliminatedFilter : Function<GuessResponse, Boolean> {
    override fun apply(response: GuessResponse): Boolean = response.eliminated
}
