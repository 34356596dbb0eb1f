/*
 * Reads the background color from the first level's display, giving null when that display is
 * absent.
 */
package com.daldevo.seasonXp

import com.daldevo.model.SeasonXp
import com.daldevo.model.firstLevel

internal object FirstLevelBackgroundMapper : (SeasonXp) -> String? {
    override fun invoke(it: SeasonXp): String? {
        return it.firstLevel().display?.backgroundColor
    }
}
