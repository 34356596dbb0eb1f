package com.daldevo.game

import com.daldevo.model.AnswerId
import com.daldevo.model.FriendsAnswer
import jb.i_2

class AnswerCountPairer(private val map : Map<AnswerId, Int>) : i_2<FriendsAnswer, Pair<Int, FriendsAnswer>> {
    /**
     * getValue throws for an id missing from the map; inputs must be pre-filtered.
     */
    override fun apply(it: FriendsAnswer) =
        map.getValue(it.answerId) to it
}
