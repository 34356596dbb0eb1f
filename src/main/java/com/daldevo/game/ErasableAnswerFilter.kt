package com.daldevo.game

import com.daldevo.model.Erase1Answer
import jb.i_2

object ErasableAnswerFilter : i_2<Erase1Answer, Boolean> {
    /**
     * True only while at least one erase remains; zero or a negative count gives false.
     */
    override fun apply(answer: Erase1Answer) = answer.erase1sRemaining > 0
}
