package com.daldevo.words

import io.reactivex.functions.Function

object ZeroToFourMapper : Function<Int, Int> {
    /**
     * Only exactly 0 gives 4; any other value, negatives included, gives 0.
     */
    override fun apply(it: Int): Int = if (it == 0) 4 else 0
}
