package com.daldevo.game

import com.daldevo.model.Erase1Answer
import jb.i_2

object AnswerIdMapper : i_2<Erase1Answer, Long> {
    /**
     * Returns the raw Long id, not wrapped in AnswerId.
     */
    override fun apply(answer: Erase1Answer) = answer.answerId
}
