package com.daldevo.surveys

import db.f_2
import app.util.VisibilityState

/**
 * Outputs for one survey countdown. Progress max and progress values are both milliseconds.
 */
data class CountdownViewModelOutputs(
  val animateProgressViewContainer: f_2<VisibilityState>,
  val setCountdownText: f_2<String>,
  val setProgressBarMax: f_2<Int>,
  val setProgressBarProgress: f_2<Int>
)
