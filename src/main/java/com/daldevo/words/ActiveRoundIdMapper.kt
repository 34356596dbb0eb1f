package com.daldevo.words

import com.daldevo.model.EndRound
import com.daldevo.model.GameStatus
import com.daldevo.model.StartRound

// Id of the ended round when the player can still go on with an extra life, else null.
object ActiveRoundIdMapper: Function1<Triple<EndRound, GameStatus, StartRound>, Long?> {
    override fun invoke(o: Triple<EndRound, GameStatus, StartRound>): Long? {
        val endRound = o.first
        val gameStatus = o.second
        val startRound = o.third
        // Any one condition makes the round inactive. A count of zero or below both count as no
        // lives left. Example: not eliminated, not last, 1 life, unsolved gives the id.
        val isNotActive = startRound.eliminated || startRound.isLastRound || gameStatus.extraLivesRemaining <= 0 || endRound.solved
        return if (isNotActive) null else endRound.roundId.value
    }
}
