/*
 * Passes only when currentPoints exceeds the first level's maxPoints; being equal to maxPoints
 * does not count.
 */
package com.daldevo.seasonXp

import com.daldevo.model.SeasonXp
import io.reactivex.functions.Predicate

internal object LevelUpFilter : Predicate<SeasonXp> {
    override fun test(it: SeasonXp): Boolean {
        return it.currentPoints > it.levels.first().maxPoints
    }
}
