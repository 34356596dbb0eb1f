/*
 * Flattens an (end round, game status) pair and a started round into one Triple in that order.
 * This is the shape and order that ActiveRoundIdMapper reads as first, second and third, so the
 * order must not change.
 */
package com.daldevo.words

import com.daldevo.model.EndRound
import com.daldevo.model.GameStatus
import com.daldevo.model.StartRound

object RoundStatusCombiner: Function2<Pair<EndRound, GameStatus>, StartRound, Triple<EndRound, GameStatus, StartRound>> {
    override fun invoke(p1: Pair<EndRound, GameStatus>, p2: StartRound): Triple<EndRound, GameStatus, StartRound> {
        return pairWithRound(p1, p2)
    }

    fun pairWithRound(pair: Pair<EndRound, GameStatus>, round: StartRound): Triple<EndRound, GameStatus, StartRound> {
        return Triple(pair.first, pair.second, round)
    }
}
