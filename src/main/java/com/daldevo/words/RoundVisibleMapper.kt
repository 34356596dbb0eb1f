package com.daldevo.words

import app.util.VisibilityState
import com.daldevo.model.StartRound
import jb.i_2

/**
 * The round's contents are unused; both flags are always true.
 */
object RoundVisibleMapper : i_2<StartRound, VisibilityState> {
    override fun apply(t: StartRound) =
        VisibilityState(true, true)
}
