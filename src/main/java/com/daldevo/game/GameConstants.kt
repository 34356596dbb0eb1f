/*
 * Holds the per-question time limit: ten seconds, in milliseconds.
 */
package com.daldevo.game

import java.util.concurrent.TimeUnit

object GameConstants {
  @JvmField
  val QUESTION_DURATION = TimeUnit.SECONDS.toMillis(10L)
}
