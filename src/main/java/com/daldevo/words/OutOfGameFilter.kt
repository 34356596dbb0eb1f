package com.daldevo.words

import com.daldevo.model.GameStatus
import jb.i_2

/**
 * True when the player is no longer in the game.
 */
object OutOfGameFilter : i_2<GameStatus, Boolean> {
    override fun apply(it: GameStatus) = !it.inTheGame
}
