/*
 * Same lookup as LastLevelProvider: returns the SeasonXp's lastLevel, for use as a stream mapping
 * function.
 */
package com.daldevo.seasonXp

import com.daldevo.model.Level
import com.daldevo.model.SeasonXp
import com.daldevo.model.lastLevel

internal object LastLevelSelector : (SeasonXp) -> Level {
    override fun invoke(it: SeasonXp): Level {
        return it.lastLevel()
    }
}
