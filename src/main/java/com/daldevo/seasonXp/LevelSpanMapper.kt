/*
 * Gives the first level's point span; a min of 1000 and a max of 2000 yield 1000.
 */
package com.daldevo.seasonXp

import com.daldevo.model.SeasonXp
import io.reactivex.functions.Function

internal object LevelSpanMapper : Function<SeasonXp, Long> {
    override fun apply(it: SeasonXp): Long {
        return it.levels.first().maxPoints - it.levels.first().minPoints
    }
}
