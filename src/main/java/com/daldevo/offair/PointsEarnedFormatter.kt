/*
 * Formats the points earned in a game through NumberFormatter, the same formatter used for current
 * points, unlike the coin text.
 */
package com.daldevo.offair

import com.daldevo.model.OffairGameSummary
import app.util.NumberFormatter

public object PointsEarnedFormatter : io.reactivex.functions.Function<OffairGameSummary, String> {
  public override fun apply(offairGameSummary: OffairGameSummary): String {
    return NumberFormatter.formatNumber(offairGameSummary.pointsEarned)
  }
}
