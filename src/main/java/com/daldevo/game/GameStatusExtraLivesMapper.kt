/*
 * Reads the remaining extra-life count from each game status update.
 */
package com.daldevo.game

import com.daldevo.model.GameStatus
import io.reactivex.functions.Function

internal object GameStatusExtraLivesMapper : Function<GameStatus, Int> {
    override fun apply(status: GameStatus) = status.extraLivesRemaining
}
