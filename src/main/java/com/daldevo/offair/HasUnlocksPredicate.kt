package com.daldevo.offair

import com.daldevo.model.OffairGameSummary

public object HasUnlocksPredicate : jb.i_2<OffairGameSummary, Boolean?> {
  public override fun apply(offairGameSummary: OffairGameSummary): Boolean? {
    // Zero or negative unlock counts both mean the user has none.
    return offairGameSummary.powerups.unlocks > 0
  }
}
