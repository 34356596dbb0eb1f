package com.daldevo.offair

import android.view.View

public object BooleanVisibilityMapper : jb.i_2<Boolean, Int?> {
  public override fun apply(b: Boolean): Int? {
    // INVISIBLE, not GONE, so the hidden view still keeps its layout space.
    return if (b) View.VISIBLE else View.INVISIBLE
  }
}
