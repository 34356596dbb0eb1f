package com.daldevo.game

import com.daldevo.model.TriviaQuestion2
import com.daldevo.model.config.Config
import jb.k_2

object ChangeAnswerFilter : k_2<Pair<Pair<TriviaQuestion2, Config>, Config>> {
    /**
     * Passes only when the outer config disables answer changes; the inner pair is not read.
     */
    override fun test(pair: Pair<Pair<TriviaQuestion2, Config>, Config>): Boolean = !pair.second.changeAnswer
}
