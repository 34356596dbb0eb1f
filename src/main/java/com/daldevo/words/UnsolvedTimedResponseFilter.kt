/*
 * Keeps a GuessResponse only when its response type is Correct and isSolved() still reports the
 * puzzle unsolved.
 */
package com.daldevo.words

import com.daldevo.model.GuessResponse
import io.reactivex.functions.Predicate

internal object UnsolvedTimedResponseFilter : Predicate<GuessResponse> {
    override fun test(it: GuessResponse) =
        (it.responseType() == GuessResponse.ResponseType.Correct && !it.isSolved())
}
