/*
 * Keeps a GameStatus only while its inTheGame flag is true.
 */
package com.daldevo.words

import com.daldevo.model.GameStatus
import io.reactivex.functions.Predicate

object InTheGamePredicate : Predicate<GameStatus> {
    override fun test(it: GameStatus): Boolean = it.inTheGame
}
