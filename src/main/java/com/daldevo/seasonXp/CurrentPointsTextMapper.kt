/*
 * Turns a level's current point total into display text through the shared number formatter.
 */
package com.daldevo.seasonXp

import io.reactivex.functions.Function
import app.util.NumberFormatter

internal object CurrentPointsTextMapper : Function<UnlockedLevelData, String> {
    override fun apply(it: UnlockedLevelData) = NumberFormatter.formatNumber(it.currentPoints)
}
