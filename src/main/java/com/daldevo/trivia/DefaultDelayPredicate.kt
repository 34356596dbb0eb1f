/*
 * Accepts only delays equal to Delay.Default and rejects every other value.
 */
package com.daldevo.trivia

import core.model.Delay
import io.reactivex.functions.Predicate

object DefaultDelayPredicate : Predicate<Delay> {
    override fun test(delay: Delay) = delay == Delay.Default
}
