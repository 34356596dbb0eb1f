/*
 * Replaces each StartRound with the constant 0, whatever the round contains.
 */
package com.daldevo.words

import com.daldevo.model.StartRound
import io.reactivex.functions.Function

internal object ZeroRoundMapper : Function<StartRound, Int> {
    override fun apply(t: StartRound) = 0
}
