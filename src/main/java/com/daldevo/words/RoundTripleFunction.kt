package com.daldevo.words

import com.daldevo.model.EndRound
import com.daldevo.model.GameStatus
import com.daldevo.model.StartRound
import com.daldevo.model.User

/**
 * Keeps the ended round next to the user, status and start round, unchanged, in the shape
 * RoundSummaryMapper takes.
 */
object RoundTripleFunction : Function2<EndRound, Triple<User, GameStatus, StartRound>, Pair<EndRound, Triple<User, GameStatus, StartRound>>> {
    override fun invoke(round: EndRound, triple: Triple<User, GameStatus, StartRound>): Pair<EndRound, Triple<User, GameStatus, StartRound>> =
        Pair(round, triple)
}
