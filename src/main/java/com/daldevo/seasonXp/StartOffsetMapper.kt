/*
 * Gives previousPoints relative to the first level's minPoints as an Int; previous 1200 and min
 * 1000 yield 200.
 */
package com.daldevo.seasonXp

import com.daldevo.model.SeasonXp
import io.reactivex.functions.Function

internal object StartOffsetMapper : Function<SeasonXp, Int> {
    override fun apply(it: SeasonXp): Int {
        return (it.previousPoints - it.levels.first().minPoints).toInt()
    }
}
