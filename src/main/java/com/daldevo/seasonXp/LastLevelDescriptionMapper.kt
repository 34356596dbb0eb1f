/*
 * Reads the description of the last entry in levels; last() throws when levels is empty.
 */
package com.daldevo.seasonXp

import com.daldevo.model.SeasonXp

internal object LastLevelDescriptionMapper : (SeasonXp) -> String? {
    override fun invoke(it: SeasonXp): String? {
        return it.levels.last().display?.description
    }
}
