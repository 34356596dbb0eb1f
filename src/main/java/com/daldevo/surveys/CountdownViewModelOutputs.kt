/*
 * Bundles the four countdown streams; progress max and progress values are both in milliseconds.
 */
package com.daldevo.surveys

import io.reactivex.Flowable
import app.util.VisibilityState

data class CountdownViewModelOutputs(
  val animateProgressViewContainer: Flowable<VisibilityState>,
  val setCountdownText: Flowable<String>,
  val setProgressBarMax: Flowable<Int>,
  val setProgressBarProgress: Flowable<Int>
)
