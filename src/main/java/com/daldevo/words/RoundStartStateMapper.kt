package com.daldevo.words

import app.util.VisibilityState
import com.daldevo.model.StartRound
import jb.i_2

object RoundStartStateMapper : i_2<StartRound, VisibilityState> {
    override fun apply(it: StartRound): VisibilityState {
        // Every round start gives the same state, whatever the round holds.
        return VisibilityState(true, false)
    }
}
