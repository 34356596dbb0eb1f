/*
 * Maps any list of GameStatus, including an empty one, to false.
 */
package com.daldevo.words

import com.daldevo.model.GameStatus
import io.reactivex.functions.Function

object AlwaysFalseListPredicate : Function<List<GameStatus>, Boolean> {
    override fun apply(it: List<GameStatus>): Boolean = false
}
