/*
 * Keeps only GuessResponse values whose eliminated flag is true, and rejects the rest.
 */
package com.daldevo.words

import com.daldevo.model.GuessResponse
import io.reactivex.functions.Predicate

object EliminatedRoundFilter2 : Predicate<GuessResponse> {
    override fun test(it: GuessResponse): Boolean = it.eliminated
}
