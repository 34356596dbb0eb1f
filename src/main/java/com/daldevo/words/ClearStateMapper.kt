package com.daldevo.words

import app.util.VisibilityState
import com.daldevo.model.EndRound
import jb.i_2

/**
 * The end-round data is unused; the result is always VisibilityState(true, false).
 */
object ClearStateMapper : i_2<EndRound, VisibilityState> {
    override fun apply(t: EndRound) =
        VisibilityState(true, false)
}
