/*
 * Wraps lastLevel in a function object so the last level can be passed to stream operators.
 */
package com.daldevo.seasonXp

import com.daldevo.model.Level
import com.daldevo.model.SeasonXp
import com.daldevo.model.lastLevel

internal object LastLevelProvider : (SeasonXp) -> Level {
    override fun invoke(it: SeasonXp): Level {
        return it.lastLevel()
    }
}
