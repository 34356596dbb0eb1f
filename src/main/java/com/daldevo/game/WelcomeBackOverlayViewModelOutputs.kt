package com.daldevo.game

import app.util.VisibilityState
import db.f_2

/**
 * Output streams for the welcome-back overlay's animation and UI data.
 */
data class WelcomeBackOverlayViewModelOutputs(
    val animateModalIn: f_2<VisibilityState>,
    val prepareModalUi: f_2<InGameModalUiData>
)
