package com.daldevo.words

import com.daldevo.model.GameStatus

object StatusBooleanPairFunction : Function2<GameStatus, Boolean, Boolean> {
    /**
     * The GameStatus argument is ignored; only the free-pass flag is returned.
     */
    override fun invoke(status: GameStatus, hasFreePass: Boolean) = hasFreePass
}
