package com.daldevo.words

import com.daldevo.model.StartRound
import io.reactivex.functions.Function

/**
 * Maps the start-round event to its isSolved flag, unchanged.
 */
object SolvedGuessMapper : Function<StartRound, Boolean> {
    override fun apply(it: StartRound): Boolean = it.isSolved
}
