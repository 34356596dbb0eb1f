package com.daldevo.words

import app.util.VisibilityState
import com.daldevo.model.HideWheel
import jb.i_2

object StartStateMapper : i_2<HideWheel,VisibilityState> {
    override fun apply(t: HideWheel): VisibilityState {
        // Every hide event gives the same state; the event is not read.
        return VisibilityState(true, true)
    }
}
