/*
 * Yields true only when the Boolean is true and the status is not in the game, so (true,
 * inTheGame=false) gives true. apply delegates to notInGame.
 */
package com.daldevo.words

import com.daldevo.model.GameStatus
import io.reactivex.functions.BiFunction

object NotInGameCombiner : BiFunction<Boolean, GameStatus, Boolean> {
    override fun apply(u: Boolean, t1: GameStatus): Boolean {
        return notInGame(u, t1)
    }

    fun notInGame(u: Boolean, t1: GameStatus): Boolean {
        return u && !t1.inTheGame
    }
}
