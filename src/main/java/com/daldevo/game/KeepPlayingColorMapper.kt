/*
 * Picks hq_red_alpha_70 when the question's keepPlaying is true, otherwise hq_blue_alpha_80.
 */
package com.daldevo.game

import com.daldevo.hq.R
import com.daldevo.model.TriviaQuestion2
import io.reactivex.functions.Function

object KeepPlayingColorMapper : Function<TriviaQuestion2, Int> {
    override fun apply(question: TriviaQuestion2) =
        if (question.keepPlaying) R.color.hq_red_alpha_70 else R.color.hq_blue_alpha_80
}
