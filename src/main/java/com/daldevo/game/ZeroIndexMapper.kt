/*
 * Yields index 0 for every question; the question itself is never read.
 */
package com.daldevo.game

import com.daldevo.model.TriviaQuestion2
import io.reactivex.functions.Function

object ZeroIndexMapper : Function<TriviaQuestion2, Int> {
    override fun apply(question: TriviaQuestion2) = 0
}
