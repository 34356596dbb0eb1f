/*
 * True when the game status still has at least one erase1 remaining.
 */
package com.daldevo.game

import com.daldevo.model.GameStatus
import io.reactivex.functions.Function

object ErasableStateFilter : Function<GameStatus, Boolean> {
    override fun apply(status: GameStatus) = status.erase1sRemaining > 0

}
