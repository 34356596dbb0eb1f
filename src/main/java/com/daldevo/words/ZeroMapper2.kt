/*
 * Maps every StartRound to 0, ignoring all of its fields.
 */
package com.daldevo.words

import com.daldevo.model.StartRound
import io.reactivex.functions.Function

object ZeroMapper2 : Function<StartRound, Int> {
    override fun apply(t: StartRound) = 0

}
