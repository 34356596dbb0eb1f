/*
 * Maps a GameStatus to true when inTheGame is false, and to false otherwise.
 */
package com.daldevo.words

import com.daldevo.model.GameStatus
import io.reactivex.functions.Function

object OutOfGameFilter : Function<GameStatus, Boolean> {
    override fun apply(it: GameStatus) = !it.inTheGame
}
