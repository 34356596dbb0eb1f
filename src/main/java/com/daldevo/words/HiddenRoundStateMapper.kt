package com.daldevo.words

import app.util.VisibilityState
import com.daldevo.model.StartRound
import jb.i_2

/**
 * Every round maps to VisibilityState(false, false); the round's fields are unused.
 */
object HiddenRoundStateMapper : i_2<StartRound, VisibilityState> {
    override fun apply(t: StartRound) = VisibilityState(false, false)
}
