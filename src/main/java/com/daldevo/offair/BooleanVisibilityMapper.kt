/*
 * Maps true to VISIBLE and false to INVISIBLE, so a hidden view still keeps its layout space.
 */
package com.daldevo.offair

import android.view.View

public object BooleanVisibilityMapper : io.reactivex.functions.Function<Boolean, Int> {
  public override fun apply(b: Boolean): Int {
    return if (b) View.VISIBLE else View.INVISIBLE
  }
}
