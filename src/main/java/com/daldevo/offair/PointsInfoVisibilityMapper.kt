/*
 * Shows the points section only when the summary has points info; without it the view is GONE and
 * takes no space.
 */
package com.daldevo.offair

import android.view.View
import com.daldevo.model.OffairGameSummary

public object PointsInfoVisibilityMapper : io.reactivex.functions.Function<OffairGameSummary, Int> {
  public override fun apply(offairGameSummary: OffairGameSummary): Int {
    return if (offairGameSummary.pointsInfo != null) View.VISIBLE else View.GONE
  }
}
