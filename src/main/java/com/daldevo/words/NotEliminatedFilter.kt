/*
 * Keeps only StartRound values whose eliminated flag is false.
 */
package com.daldevo.words

import com.daldevo.model.StartRound
import io.reactivex.functions.Predicate

object NotEliminatedFilter : Predicate<StartRound> {
    override fun test(it: StartRound): Boolean = !it.eliminated
}
