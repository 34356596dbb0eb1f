/*
 * Bundles the welcome-back overlay's streams for its entrance animation and UI data.
 */
package com.daldevo.game

import app.util.VisibilityState
import io.reactivex.Flowable

data class WelcomeBackOverlayViewModelOutputs(
    val animateModalIn: Flowable<VisibilityState>,
    val prepareModalUi: Flowable<InGameModalUiData>
)
