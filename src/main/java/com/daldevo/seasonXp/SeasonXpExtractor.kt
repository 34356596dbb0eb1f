/*
 * Pulls the SeasonXp out of a PointsEarnedConfig so the pipelines can work on it directly.
 */
package com.daldevo.seasonXp

import com.daldevo.model.SeasonXp
import io.reactivex.functions.Function

internal object SeasonXpExtractor : Function<PointsEarnedConfig, SeasonXp> {
    override fun apply(it: PointsEarnedConfig): SeasonXp {
        return it.seasonXp
    }
}
