package com.daldevo.words

import com.daldevo.model.GuessResponse
import jb.k_2

/**
 * Passes correct guesses that did not solve the puzzle; solving guesses are rejected.
 */
internal object UnsolvedTimedResponseFilter : k_2<GuessResponse> {
    override fun test(it: GuessResponse) =
        (it.responseType() == GuessResponse.ResponseType.Correct && !it.isSolved)
}
