/*
 * Passes only game statuses whose inTheGame flag is false, the inverse of InGameFilter.
 */
package com.daldevo.words

import com.daldevo.model.GameStatus
import io.reactivex.functions.Predicate

object NotInGameFilter: Predicate<GameStatus> {
    override fun test(it: GameStatus): Boolean {
        return !it.inTheGame
    }
}
