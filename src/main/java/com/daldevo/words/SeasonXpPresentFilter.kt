/*
 * Passes only points configs whose didEarnPoints flag is true and drops the others.
 */
package com.daldevo.words

import com.daldevo.seasonXp.PointsEarnedConfig
import io.reactivex.functions.Predicate

object SeasonXpPresentFilter : Predicate<PointsEarnedConfig> {
    override fun test(it: PointsEarnedConfig): Boolean {
        return it.didEarnPoints
    }
}
