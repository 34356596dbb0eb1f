/*
 * Yields the constant 4 for any question summary, ignoring its fields.
 */
package com.daldevo.game

import com.daldevo.model.QuestionSummary
import io.reactivex.functions.Function

object FixedFourMapper : Function<QuestionSummary, Int> {
    override fun apply(summary: QuestionSummary) = 4
}
