/*
 * Reads only the outer Config of the nested pair and passes the item when changeAnswer is false.
 */
package com.daldevo.game

import com.daldevo.model.TriviaQuestion2
import com.daldevo.model.config.Config
import io.reactivex.functions.Predicate

object ChangeAnswerFilter : Predicate<Pair<Pair<TriviaQuestion2, Config>, Config>> {
    override fun test(pair: Pair<Pair<TriviaQuestion2, Config>, Config>): Boolean = !pair.second.changeAnswer
}
