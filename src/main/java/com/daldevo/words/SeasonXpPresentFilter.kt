package com.daldevo.words

import com.daldevo.seasonXp.PointsEarnedConfig
import jb.k_2

object SeasonXpPresentFilter : k_2<PointsEarnedConfig> {
    override fun test(it: PointsEarnedConfig): Boolean {
        // Passes a config only when didEarnPoints reports that points were earned.
        return it.didEarnPoints()
    }
}
