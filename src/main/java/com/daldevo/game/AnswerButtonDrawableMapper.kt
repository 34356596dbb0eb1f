package com.daldevo.game

import com.daldevo.hq.R
import com.daldevo.model.TriviaQuestion2
import com.daldevo.model.config.Config
import jb.i_2

object AnswerButtonDrawableMapper : i_2<Pair<TriviaQuestion2, Config>, Int> {
    /**
     * Always the multimedia drawable, whatever the question or config holds.
     */
    override fun apply(pair: Pair<TriviaQuestion2, Config>): Int = R.drawable.answer_button_multimedia

}
