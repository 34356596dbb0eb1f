/*
 * Maps every nested question-and-config pair to false without reading any part of it.
 */
package com.daldevo.game

import com.daldevo.model.TriviaQuestion2
import com.daldevo.model.config.Config
import io.reactivex.functions.Function

object NoReplayFilter : Function<Pair<Pair<TriviaQuestion2, Config>, Config>, Boolean> {
    override fun apply(pair: Pair<Pair<TriviaQuestion2, Config>, Config>) = false

}
