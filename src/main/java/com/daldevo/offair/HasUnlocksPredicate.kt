/*
 * True when the summary's power-ups hold at least one unlock; a zero or negative count gives
 * false.
 */
package com.daldevo.offair

import com.daldevo.model.OffairGameSummary

public object HasUnlocksPredicate : io.reactivex.functions.Function<OffairGameSummary, Boolean> {
  public override fun apply(offairGameSummary: OffairGameSummary): Boolean {
    return offairGameSummary.powerups.unlocks > 0
  }
}
