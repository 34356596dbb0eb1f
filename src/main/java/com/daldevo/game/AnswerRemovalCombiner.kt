package com.daldevo.game

import com.daldevo.model.ActiveQuestion
import io.reactivex.functions.BiFunction

/**
 * Toggles the answer id at a given index within the running id list.
 */
class AnswerRemovalCombiner(private val activeQuestion: ActiveQuestion) : BiFunction<List<Long>, Int, List<Long>> {
    override fun apply(answerIds: List<Long>, idx: Int): List<Long> {
        // An index outside answers throws; e.g. [5, 7] with id 7 gives [5], and [5] gives [5, 7].
        val value = activeQuestion.answers[idx].answerId.value
        return if (answerIds.contains(value)) {
            answerIds.filterNot { it == value }
        } else {
            answerIds + value
        }
    }
}
