package com.daldevo.words

import com.daldevo.model.BroadcastStats
import io.reactivex.functions.Function

object RoundCountsMapper : Function<BroadcastStats, LiveResultsUiData> {

    override fun apply(roundStats: BroadcastStats) : LiveResultsUiData {
        val playersOut = roundStats.roundEliminated
        val playersContinue = roundStats.roundCompleted + playersOut
        // Example: 5 completed, 2 eliminated and 3 playing give a total count of 10.
        val playersThisRound = playersContinue + roundStats.roundPlaying

        return LiveResultsUiData(
            animateFromZero = false,
            completed = roundStats.roundCompleted,
            eliminated = roundStats.roundEliminated,
            playing = roundStats.roundPlaying,
            totalCount = playersThisRound
        )
    }
}
