/*
 * Extracts the coin count from each GameStatus update.
 */
package com.daldevo.store

import com.daldevo.model.GameStatus
import io.reactivex.functions.Function

object GameStatusCoinsMapper : Function<GameStatus, Int> {
        override fun apply(it: GameStatus) = it.coins
}
