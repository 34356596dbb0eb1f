/*
 * Formats the current point total through NumberFormatter, so this text matches the formatted
 * points-earned value.
 */
package com.daldevo.offair

import com.daldevo.model.OffairPointsInfo
import app.util.NumberFormatter

public object CurrentPointsFormatter : io.reactivex.functions.Function<OffairPointsInfo, String> {
  public override fun apply(pointsInfo: OffairPointsInfo): String {
    return NumberFormatter.formatNumber(pointsInfo.currentPoints)
  }
}
