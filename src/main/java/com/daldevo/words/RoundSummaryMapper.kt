package com.daldevo.words

import com.daldevo.model.EndRound
import com.daldevo.model.GameStatus
import com.daldevo.model.StartRound
import com.daldevo.model.User

object RoundSummaryMapper : Function1<Pair<EndRound, Triple<User, GameStatus, StartRound>>, EliminatedData?> {
    override fun invoke(pair: Pair<EndRound, Triple<User, GameStatus, StartRound>>): EliminatedData? {
        val round = pair.first
        val user = pair.second.first
        val status = pair.second.second
        val nextRound = pair.second.third

        // eliminated: no extra lives left and the round was not solved
        return if (status.extraLivesRemaining == 0 && !round.solved) {
            // Round number and total rounds come from the StartRound, while season XP comes from
            // the EndRound.
            EliminatedData(nextRound.roundNumber, round.seasonXp, nextRound.totalRounds, user)
        } else null
    }
}
