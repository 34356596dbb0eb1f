package com.daldevo.offair

import com.daldevo.model.OffairGameSummary
import app.util.NumberFormatter

public object PointsEarnedFormatter : jb.i_2<OffairGameSummary, String?> {
  public override fun apply(offairGameSummary: OffairGameSummary): String? {
    // Points use NumberFormatter, unlike coins, which use plain toString.
    return NumberFormatter.format(offairGameSummary.pointsEarned)
  }
}
