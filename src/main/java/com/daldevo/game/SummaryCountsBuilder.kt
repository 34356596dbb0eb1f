package com.daldevo.game

import com.daldevo.model.AnswerId
import com.daldevo.model.FriendsAnswer
import com.daldevo.model.QuestionSummary
import db.f_2
import jb.i_2

object SummaryCountsBuilder : i_2<QuestionSummary, f_2<Pair<Int, FriendsAnswer>>> {
    override fun apply(it: QuestionSummary): f_2<Pair<Int, FriendsAnswer>> {
        // If results repeat an answer id, the later count replaces the earlier.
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
        // The filter above means AnswerCountPairer's getValue finds every id and never throws.
        return f_2.r0(fs).y0(AnswerCountPairer(map))
    }
}
