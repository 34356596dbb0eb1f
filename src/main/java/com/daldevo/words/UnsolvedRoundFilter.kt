/*
 * Keeps only StartRound values whose isSolved flag is false.
 */
package com.daldevo.words

import com.daldevo.model.StartRound
import io.reactivex.functions.Predicate

object UnsolvedRoundFilter : Predicate<StartRound> {
    override fun test(it: StartRound) = !it.isSolved
}
