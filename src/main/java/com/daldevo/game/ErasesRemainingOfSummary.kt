/*
 * Maps a game status to its count of erases left.
 */
package com.daldevo.game

import com.daldevo.model.GameStatus
import io.reactivex.functions.Function

object ErasesRemainingOfSummary : Function<GameStatus, Int> {
    override fun apply(it: GameStatus) =
            it.erase1sRemaining
}
