/*
 * Maps every StartRound to false, ignoring all of the round's fields.
 */
package com.daldevo.words

import com.daldevo.model.StartRound
import io.reactivex.functions.Function

object AlwaysFalseMapper : Function<StartRound, Boolean> {
    override fun apply(it: StartRound) = false
}
