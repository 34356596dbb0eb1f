package com.daldevo.offair

import android.view.View
import com.daldevo.model.OffairGameSummary

public object PointsInfoVisibilityMapper : jb.i_2<OffairGameSummary, Int> {
  public override fun apply(offairGameSummary: OffairGameSummary): Int {
    // GONE, not INVISIBLE, so the space is freed when there is no points info.
    return if (offairGameSummary.pointsInfo != null) View.VISIBLE else View.GONE
  }
}
