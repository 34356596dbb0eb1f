package com.daldevo.words

import com.daldevo.model.GuessResponse
import jb.Predicate

/**
 * Same test as EliminatedResponsePredicate: passes only eliminated responses.
 */
object EliminatedResponsePredicateTwo : Predicate<GuessResponse> {
    override fun test(it: GuessResponse): Boolean = it.eliminated
}
