/*
 * Inverts a flag into a visibility, where true gives GONE and false gives VISIBLE; the streams
 * feed it whether the store has an unlock price.
 */
package com.daldevo.offair

import android.view.View

public object CountdownStartVisibilityMapper : io.reactivex.functions.Function<Boolean, Int> {
  public override fun apply(showUnlocks: Boolean): Int {
    return if (showUnlocks) View.GONE else View.VISIBLE
  }
}
