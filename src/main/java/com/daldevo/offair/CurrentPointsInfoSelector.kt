/*
 * Returns the summary's optional points info; a null result means there are no current points to
 * format.
 */
package com.daldevo.offair

import com.daldevo.model.OffairGameSummary
import com.daldevo.model.OffairPointsInfo

public object CurrentPointsInfoSelector : Function1<OffairGameSummary, OffairPointsInfo?> {
  public override fun invoke(pointsInfo: OffairGameSummary): OffairPointsInfo? {
    return pointsInfo.pointsInfo
  }
}
