/*
 * Maps each QuestionClosed event to the constant 8, ignoring its contents.
 */
package com.daldevo.words

import com.daldevo.model.QuestionClosed
import io.reactivex.functions.Function

object FixedEightSlotsMapper : Function<QuestionClosed, Int> {
    override fun apply(it: QuestionClosed): Int = 8
}
