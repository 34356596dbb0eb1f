/*
 * Turns a clickable flag into a GameState: true gives a new AnswersEnabled, false a new
 * AnswersDisabled.
 */
package com.daldevo.game

import com.daldevo.util.logging.events.GameState
import io.reactivex.functions.Function

object AnswersClickableStateMapper : Function<Boolean, GameState> {
    override fun apply(clickable: Boolean): GameState =
        if (clickable) GameState.AnswersEnabled() else GameState.AnswersDisabled()

}
