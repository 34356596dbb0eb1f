package com.daldevo.words

import com.daldevo.model.GameStatus
import com.daldevo.model.EndRound
import com.daldevo.seasonXp.PointsEarnedConfig

// Points config only for a player who is out with no extra lives left.
object SeasonXpMapper: Function1<Pair<EndRound, GameStatus>, PointsEarnedConfig?> {
    override fun invoke(k: Pair<EndRound, GameStatus>): PointsEarnedConfig? {
        val endRound = k.first
        val gameStatus = k.second
        // Lives must be exactly zero; a negative count gives null. Both the XP and the elimination
        // info must be present.
        val isEliminatedXpEarner = endRound.seasonXp != null && endRound.eliminatedInfo != null && gameStatus.extraLivesRemaining == 0
        // seasonXp was checked non-null in the condition just above; the !! restates that check.
        return if (isEliminatedXpEarner) PointsEarnedConfig(endRound.eliminatedInfo, endRound.seasonXp!!) else null
    }
}
