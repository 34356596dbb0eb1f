package com.daldevo.words

import com.daldevo.model.StartRound
import jb.i_2

/**
 * Every round maps to false, whatever its state.
 */
object AlwaysFalseMapper : i_2<StartRound, Boolean> {
    override fun apply(it: StartRound) = false
}
