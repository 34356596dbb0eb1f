package com.daldevo.words

import app.util.VisibilityState
import com.daldevo.model.StartRound
import jb.i_2

/**
 * Both flags are false for every round, regardless of its fields.
 */
object HiddenStateMapper : i_2<StartRound, VisibilityState> {
    override fun apply(it: StartRound) =
        VisibilityState(false, false)
}
