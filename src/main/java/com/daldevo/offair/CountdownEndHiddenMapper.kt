package com.daldevo.offair

import android.view.View

public object CountdownEndHiddenMapper : jb.i_2<Long, Int> {
  public override fun apply(time: Long): Int {
    // The input is ignored, and the zero tick always maps to GONE.
    return View.GONE
  }
}
