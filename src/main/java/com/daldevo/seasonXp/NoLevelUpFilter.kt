/*
 * Exact complement of LevelUpFilter: passes when currentPoints is at or below maxPoints, so every
 * SeasonXp passes exactly one of the two filters.
 */
package com.daldevo.seasonXp

import com.daldevo.model.SeasonXp
import io.reactivex.functions.Predicate

internal object NoLevelUpFilter : Predicate<SeasonXp> {
    override fun test(it: SeasonXp): Boolean {
        return it.currentPoints <= it.levels
            .first()
            .maxPoints
    }
}
