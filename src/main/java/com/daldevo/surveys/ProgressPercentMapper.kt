/*
 * Multiplies a 20 ms tick index by 20, so tick 5 becomes 100.
 */
package com.daldevo.surveys

import io.reactivex.functions.Function

internal object ProgressPercentMapper : Function<Long, Int> {
  override fun apply(it: Long): Int {
    return toPercent(it)
  }

  fun toPercent(it: Long): Int = (it * 20).toInt()
}
