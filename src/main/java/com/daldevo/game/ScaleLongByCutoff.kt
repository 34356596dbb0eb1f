package com.daldevo.game

import io.reactivex.functions.Function

// Pairs a value above the cutoff with 70% of itself, any other value with 0
object ScaleLongByCutoff : Function<Long, Pair<Long,Long>> {

    private const val CUTOFF = 100

    /**
     * Truncates toward zero: 200 gives (140, 200), 101 gives (70, 101), 100 gives (0, 100).
     */
    override fun apply(it: Long) =
        if (it > CUTOFF)
            (it * 0.7f).toLong() to it
        else
            0L to it

}
