package com.daldevo.words

import app.util.VisibilityState
import com.daldevo.model.StartRound
import jb.i_2

/**
 * The round's contents are unused; the output is always VisibilityState(true, false).
 */
object ResetStateMapper2 : i_2<StartRound, VisibilityState> {
    override fun apply(startRound: StartRound) = VisibilityState(true, false)
}
