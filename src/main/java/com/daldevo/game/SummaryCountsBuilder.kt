/*
 * Turns a question summary into a stream pairing each friend's answer with the result count for
 * that answer, using AnswerCountPairer.
 */
package com.daldevo.game

import com.daldevo.model.AnswerId
import com.daldevo.model.FriendsAnswer
import com.daldevo.model.QuestionSummary
import io.reactivex.Flowable
import io.reactivex.functions.Function

object SummaryCountsBuilder : Function<QuestionSummary, Flowable<Pair<Int, FriendsAnswer>>> {
    override fun apply(it: QuestionSummary): Flowable<Pair<Int, FriendsAnswer>> {
        // When two results share an answer id, the later count overwrites the earlier one.
        val map = mutableMapOf<AnswerId, Int>().apply {
            putAll(it.results.map { it.answerId to it.count })
        }
        // Only keep friends' answers that have result counts as well
        val fs = it.friendsAnswers.mapNotNull {
            if (it.answerId in map.keys) {
                it
            } else {
                null
            }
        }
        // The filter above ensures that getValue finds every id; emission order follows
        // friendsAnswers.
        return Flowable.fromIterable(fs).map(AnswerCountPairer(map))
    }
}
