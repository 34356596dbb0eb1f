/*
 * Safe cast that yields null for any question that isn't an ActiveQuestion.
 */
package com.daldevo.game

import com.daldevo.model.ActiveQuestion
import com.daldevo.model.TriviaQuestion2

object CastToQuestion : (TriviaQuestion2) -> ActiveQuestion? {
    override fun invoke(p1: TriviaQuestion2) =
        p1 as? ActiveQuestion
}
