/*
 * Passes only game statuses whose inTheGame flag is true.
 */
package com.daldevo.words

import com.daldevo.model.GameStatus
import io.reactivex.functions.Predicate

object InGameFilter: Predicate<GameStatus> {
    override fun test(it: GameStatus): Boolean {
        return it.inTheGame
    }
}
