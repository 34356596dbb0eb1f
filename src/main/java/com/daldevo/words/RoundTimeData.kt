/*
 * Tracks a round's total time and the time progressed so far.
 */
package com.daldevo.words

data class RoundTimeData(val totalTimeMs: kotlin.Int,
                         val timeProgressed: kotlin.Int) {
  /**
   * Only an exact match counts, so progress past the total reads as incomplete.
   */
  val isComplete: kotlin.Boolean
    get() = this.totalTimeMs == this.timeProgressed;
}
