/*
 * Builds a pair of the current points and the current plus remaining points; for example, 120
 * current and 80 remaining give (120, 200).
 */
package com.daldevo.offair

import com.daldevo.model.OffairPointsInfo

public object PointsRangeMapper : io.reactivex.functions.Function<OffairPointsInfo, Pair<Int, Int>> {
  public override fun apply(pointsInfo: OffairPointsInfo): Pair<Int, Int> {
    return pointsInfo.currentPoints to pointsInfo.currentPoints + pointsInfo.remainingPoints
  }
}
