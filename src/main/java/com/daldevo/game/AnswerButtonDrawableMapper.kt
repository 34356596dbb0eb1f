/*
 * Maps every question-and-config pair to the same multimedia answer-button drawable, whatever the
 * pair holds.
 */
package com.daldevo.game

import com.daldevo.hq.R
import com.daldevo.model.TriviaQuestion2
import com.daldevo.model.config.Config
import io.reactivex.functions.Function

object AnswerButtonDrawableMapper : Function<Pair<TriviaQuestion2, Config>, Int> {
    override fun apply(pair: Pair<TriviaQuestion2, Config>): Int = R.drawable.answer_button_multimedia

}
