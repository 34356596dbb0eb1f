/*
 * Gives the first level's level value as text; toString never yields null, despite the nullable
 * return type.
 */
package com.daldevo.seasonXp

import com.daldevo.model.SeasonXp
import com.daldevo.model.firstLevel

internal object FirstLevelNumberMapper : (SeasonXp) -> String? {
    override fun invoke(it: SeasonXp): String? {
        return it.firstLevel().level.toString()
    }
}
