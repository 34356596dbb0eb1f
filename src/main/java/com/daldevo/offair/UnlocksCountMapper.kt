package com.daldevo.offair

import com.daldevo.model.OffairGameSummary

public object UnlocksCountMapper : jb.i_2<OffairGameSummary, Int?> {
  /**
   * This counts only the summary's unlocks; purchased unlocks are added separately.
   */
  public override fun apply(offairGameSummary: OffairGameSummary): Int? {
    return offairGameSummary.powerups.unlocks
  }
}
