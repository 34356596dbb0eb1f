package com.daldevo.words

import app.util.VisibilityState
import com.daldevo.model.EndRound
import io.reactivex.functions.Function

/**
 * First flag is always false; second is true only for unsolved rounds.
 */
object UnsolvedRoundState : Function<EndRound, VisibilityState> {
    override fun apply(it: EndRound): VisibilityState = VisibilityState(false, !it.solved)
}
