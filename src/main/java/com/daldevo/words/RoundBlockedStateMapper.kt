package com.daldevo.words

import app.util.VisibilityState
import com.daldevo.model.StartRound
import jb.i_2

object RoundBlockedStateMapper : i_2<StartRound,VisibilityState> {
    override fun apply(t: StartRound): VisibilityState {
        // The round is ignored; every start maps to the same state.
        return VisibilityState(true, false)
    }
}
