/*
 * Returns the summary's optional points info to feed the level number text; a null result carries
 * no level to show.
 */
package com.daldevo.offair

import com.daldevo.model.OffairGameSummary
import com.daldevo.model.OffairPointsInfo

public object LevelInfoSelector : Function1<OffairGameSummary, OffairPointsInfo?> {
  public override fun invoke(pointsInfo: OffairGameSummary): OffairPointsInfo? {
    return pointsInfo.pointsInfo
  }
}
