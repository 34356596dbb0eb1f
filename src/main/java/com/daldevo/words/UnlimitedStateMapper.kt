package com.daldevo.words

import app.util.VisibilityState
import com.daldevo.model.EndRound
import jb.i_2

object UnlimitedStateMapper : i_2<EndRound, VisibilityState> {
    override fun apply(t: EndRound): VisibilityState {
        // Every ended round gives the same state; no field is read.
        return VisibilityState(true, false)
    }
}
