package com.daldevo.game

import com.daldevo.observability.events.GameState
import jb.i_2

object AnswersClickableStateMapper : i_2<Boolean, GameState> {
    /**
     * A new event per call; true enables answers, false disables them.
     */
    override fun apply(clickable: Boolean): GameState =
        if (clickable) GameState.AnswersEnabled() else GameState.AnswersDisabled()

}
