/*
 * Keeps only guess responses whose eliminated flag is true, dropping the rest.
 */
package com.daldevo.words

import com.daldevo.model.GuessResponse
import io.reactivex.functions.Predicate

object EliminatedResponsePredicateTwo : Predicate<GuessResponse> {
    override fun test(it: GuessResponse): Boolean = it.eliminated
}
