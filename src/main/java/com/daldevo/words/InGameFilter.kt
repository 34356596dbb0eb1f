package com.daldevo.words

import com.daldevo.model.GameStatus
import jb.k_2

object InGameFilter: k_2<GameStatus> {
    override fun test(it: GameStatus): Boolean {
        // Passes only statuses where the player is still in the game.
        return it.inTheGame
    }
}
