package com.daldevo.words

import app.util.VisibilityState
import com.daldevo.model.StartRound
import io.reactivex.functions.Function

/**
 * Always gives (true, false); the start-round event is never read.
 */
object ShowHintGuessState : Function<StartRound, VisibilityState> {
    override fun apply(it: StartRound): VisibilityState = VisibilityState(true, false)
}
