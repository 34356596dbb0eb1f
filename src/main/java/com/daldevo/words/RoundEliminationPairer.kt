/*
 * Zips a StartRound with a cached eliminated flag into a Pair, the input shape that
 * RoundMismatchMessageBuilder takes.
 */
package com.daldevo.words

import com.daldevo.model.StartRound

internal object RoundEliminationPairer : Function2<StartRound, Boolean, Pair<StartRound, Boolean>> {
    override operator fun invoke(
        startRound: StartRound,
        cachedEliminated: Boolean
    ): Pair<StartRound, Boolean> = Pair(startRound, cachedEliminated)
}
