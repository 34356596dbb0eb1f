/*
 * Reads the number of unlocks held in the summary's power-ups, the base of the unlocks-left count.
 */
package com.daldevo.offair

import com.daldevo.model.OffairGameSummary

public object UnlocksCountMapper : io.reactivex.functions.Function<OffairGameSummary, Int> {
  public override fun apply(offairGameSummary: OffairGameSummary): Int {
    return offairGameSummary.powerups.unlocks
  }
}
