/*
 * Passes only a countdown value of exactly zero seconds.
 */
package com.daldevo.game

import io.reactivex.functions.Predicate

object ZeroCountdownFilter : Predicate<Long> {
    override fun test(it: Long) = it == 0L
}
