package com.daldevo.game

import com.daldevo.model.GameStatus
import jb.i_2

object ErasesRemainingOfSummary : i_2<GameStatus, Int> {
    /**
     * Same count as ErasesRemainingMapper, but read from a GameStatus.
     */
    override fun apply(it: GameStatus) =
            it.erase1sRemaining
}
