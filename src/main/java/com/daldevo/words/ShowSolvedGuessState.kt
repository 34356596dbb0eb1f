package com.daldevo.words

import app.util.VisibilityState
import com.daldevo.model.StartRound
import io.reactivex.functions.Function

/**
 * Always gives (true, true); the start-round event is never read.
 */
object ShowSolvedGuessState : Function<StartRound, VisibilityState> {
    override fun apply(it: StartRound): VisibilityState = VisibilityState(true, true)
}
