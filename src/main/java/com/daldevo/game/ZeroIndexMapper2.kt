package com.daldevo.game

import com.daldevo.model.TriviaQuestion2
import jb.i_2

object ZeroIndexMapper2 : i_2<TriviaQuestion2, Int> {
    /**
     * Always index 0, whatever the question holds.
     */
    override fun apply(question: TriviaQuestion2) = 0
}
