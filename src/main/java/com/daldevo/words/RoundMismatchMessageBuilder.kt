/*
 * Returns "roundNumber:" plus the round number when the round's eliminated flag disagrees with the
 * cached flag, and null when they match; round 4 with true against false gives "roundNumber:4".
 */
package com.daldevo.words

import com.daldevo.model.StartRound

internal object RoundMismatchMessageBuilder : Function1<Pair<StartRound, Boolean>, String?> {
    override fun invoke(pair: Pair<StartRound, Boolean>): String? {
        val (startRound, cachedEliminated) = pair
        return if (startRound.eliminated != cachedEliminated) {
            "roundNumber:" + startRound.roundNumber
        } else null
    }
}
