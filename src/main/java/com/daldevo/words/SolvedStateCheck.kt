/*
 * Maps each GuessResponse to the result of its isSolved() check.
 */
package com.daldevo.words

import com.daldevo.model.GuessResponse
import io.reactivex.functions.Function

object SolvedStateCheck : Function<GuessResponse, Boolean> {
    override fun apply(response: GuessResponse): Boolean = response.isSolved()
}
