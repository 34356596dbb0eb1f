package com.daldevo.game

import io.reactivex.Observable
import app.util.VisibilityState

/**
 * The two streams the overlay observes: modal visibility changes and the UI data to fill it.
 */
data class YoureLateOverlayViewModelOutputs(
  val animateModalIn: Observable<VisibilityState>,
  val prepareModalUi: Observable<InGameModalUiData>
)
