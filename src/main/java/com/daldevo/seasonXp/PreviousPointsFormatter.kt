/*
 * Formats previousPoints with NumberUtils.format, the same formatter used for the points-gained
 * label.
 */
package com.daldevo.seasonXp

import com.daldevo.model.SeasonXp
import io.reactivex.functions.Function
import com.daldevo.util.NumberUtils

internal object PreviousPointsFormatter: Function<SeasonXp, String> {
    override fun apply(it: SeasonXp): String {
        return NumberUtils.format(it.previousPoints)
    }
}
