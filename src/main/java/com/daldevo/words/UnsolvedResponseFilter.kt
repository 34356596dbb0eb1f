package com.daldevo.words

import com.daldevo.model.EndRound
import jb.i_2

object UnsolvedResponseFilter : i_2<EndRound, Boolean> {
    /**
     * True when the round ended unsolved; this maps rather than filters.
     */
    override fun apply(response: EndRound): Boolean = !response.solved
}
