/*
 * Converts the current level number to plain text with toString, with no grouping or padding.
 */
package com.daldevo.offair

import com.daldevo.model.OffairPointsInfo

public object LevelNumberFormatter : io.reactivex.functions.Function<OffairPointsInfo, String> {
  public override fun apply(pointsInfo: OffairPointsInfo): String {
    return pointsInfo.currentLevelNumber.toString()
  }
}
