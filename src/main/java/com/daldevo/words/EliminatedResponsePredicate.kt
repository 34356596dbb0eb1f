/*
 * Lets a GuessResponse through only when its eliminated flag is set.
 */
package com.daldevo.words

import com.daldevo.model.GuessResponse
import io.reactivex.functions.Predicate

object EliminatedResponsePredicate : Predicate<GuessResponse> {
    override fun test(it: GuessResponse): Boolean = it.eliminated
}
