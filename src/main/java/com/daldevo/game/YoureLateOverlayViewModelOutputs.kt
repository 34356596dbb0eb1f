/*
 * Bundles two streams: visibility states for animating a modal, and its UI data.
 */
package com.daldevo.game

import io.reactivex.Flowable
import app.util.VisibilityState

data class YoureLateOverlayViewModelOutputs(
  val animateModalIn: Flowable<VisibilityState>,
  val prepareModalUi: Flowable<InGameModalUiData>
)
