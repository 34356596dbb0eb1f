/*
 * True only when exactly zero time is left; negative values fail.
 */
package com.daldevo.game

import com.daldevo.model.TriviaQuestion2
import io.reactivex.functions.Predicate

object TimeExpiredPredicate : Predicate<TriviaQuestion2> {
    override fun test(it: TriviaQuestion2) =
        it.timeLeftMs == 0
}
