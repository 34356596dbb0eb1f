package com.daldevo.words

import com.daldevo.model.StartRound
import jb.i_2

/**
 * Every round maps to 0, whatever its strikes or time.
 */
object ZeroMapper2 : i_2<StartRound, Int> {
    override fun apply(t: StartRound) = 0

}
