/*
 * Pairs a friend's answer with its count from the map; getValue throws when the answer id is
 * absent.
 */
package com.daldevo.game

import com.daldevo.model.AnswerId
import com.daldevo.model.FriendsAnswer
import io.reactivex.functions.Function

class AnswerCountPairer(private val map : Map<AnswerId, Int>) : Function<FriendsAnswer, Pair<Int, FriendsAnswer>> {
    override fun apply(it: FriendsAnswer) =
        map.getValue(it.answerId) to it
}
