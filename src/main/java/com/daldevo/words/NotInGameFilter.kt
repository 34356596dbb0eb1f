package com.daldevo.words

import com.daldevo.model.GameStatus
import jb.k_2

object NotInGameFilter: k_2<GameStatus> {
    override fun test(it: GameStatus): Boolean {
        // Keeps only statuses where the player is no longer in the game.
        return !it.inTheGame
    }
}
