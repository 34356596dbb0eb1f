package com.daldevo.words

import com.daldevo.model.GameStatus
import jb.Predicate

/**
 * Passes only statuses whose inTheGame flag is true.
 */
object InTheGamePredicate : Predicate<GameStatus> {
    override fun test(it: GameStatus): Boolean = it.inTheGame
}
