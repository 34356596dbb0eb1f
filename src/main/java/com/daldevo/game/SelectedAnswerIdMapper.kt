package com.daldevo.game

import com.daldevo.model.AnswerId
import com.daldevo.model.HQAnswer
import io.reactivex.functions.Function

// id of the answer at the selected index, or AnswerId(-1) when there is none
object SelectedAnswerIdMapper : Function<Pair<Int, List<HQAnswer>>, AnswerId> {
    /**
     * A negative or too-large index falls back through getOrNull and never throws.
     */
    override fun apply(indexAndAnswers: Pair<Int, List<HQAnswer>>): AnswerId =
        indexAndAnswers.second.getOrNull(indexAndAnswers.first)?.answerId ?: AnswerId(-1)
}
